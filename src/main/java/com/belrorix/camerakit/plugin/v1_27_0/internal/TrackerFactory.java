/*
 * Function that creates a new SessionTracker for the stored session on every invoke.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackerFactory extends FunctionBase implements Function02 {
  public final DefaultSession source;

  public TrackerFactory(DefaultSession source) {
    super(0);
    this.source = source;
  }

  @Override
  public final Object invoke() {
    return new SessionTracker(this.source);
  }
}

/*
 * Stateless shared thunk whose invoke always returns the fixed text "Failed to release recorder".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RecorderReleaseLogMessage extends LambdaBase implements Thunk {
  public static final RecorderReleaseLogMessage INSTANCE = new RecorderReleaseLogMessage();

  public RecorderReleaseLogMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Failed to release recorder";
  }
}

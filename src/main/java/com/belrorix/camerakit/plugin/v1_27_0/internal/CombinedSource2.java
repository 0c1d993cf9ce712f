/*
 * Holds three Observable2 sources and exposes a combined observable built by
 * CombineSourcesFunction. That function is wrapped in a lazy holder, so the combination is only
 * created when getCombined first asks for the value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CombinedSource2 implements HintProvider {
  public final Observable2 primary;
  public final Observable2 secondary;
  public final Observable2 tertiary;
  public final SynchronizedLazy2 combined;
  public final StateKeyMapper scheduler;

  public CombinedSource2(
      Observable2 primary, Observable2 secondary, Observable2 tertiary) {
    this.primary = primary;
    this.secondary = secondary;
    this.tertiary = tertiary;
    // All three source fields are assigned above this line, so they are set before the lazy
    // function can be invoked.
    this.combined = LazyProvider.lazy(new CombineSourcesFunction(this));
    this.scheduler = StateKeyMapper.DEFAULT;
  }

  public final Observable2 getCombined() {
    return (Observable2) this.combined.getValue();
  }
}

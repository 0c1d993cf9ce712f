/*
 * Maps a lifecycle value to a one-item Observable2 of Result.INSTANCE when it is a TimedAction on
 * the owner's scheduler, and to EmptyResult.INSTANCE otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleFilter2 implements ValueMapper2 {
  public final LifecycleOwner2 owner;

  public LifecycleFilter2(LifecycleOwner2 lifecycleOwner) {
    this.owner = lifecycleOwner;
  }

  @Override
  public final Object apply(Object value) {
    BaseConfig2 lifecycle = (BaseConfig2) value;
    Preconditions5.checkNotNull(lifecycle, "lifecycle");
    // owner.getScheduler() is read on every call and compared with Preconditions5.areEqual.
    if (lifecycle instanceof TimedAction
            && Preconditions5.areEqual(((TimedAction) lifecycle).scheduler, owner.getScheduler())) {
      return Observable2.just(Result.INSTANCE);
    } else {
      return EmptyResult.INSTANCE;
    }
  }
}

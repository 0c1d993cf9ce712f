/*
 * Maps a filter lifecycle event to an observable of ActivatedResultWithLensState. The four lens
 * event kinds each wrap their scheduler in a LensEvent2 labelled "Anonymous". That LensEvent2 is
 * paired with false for FirstFrameReady and LensEvent3, and with true for LensRemovedEvent and
 * LensIdEvent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterLifecycleMapper extends FunctionBase implements ValueMapper4 {
  public static final FilterLifecycleMapper INSTANCE = new FilterLifecycleMapper();

  public FilterLifecycleMapper() {
    super(1);
  }

  @Override
  public final Object map(Object wrapper) {
    BaseConfig2 filterLifecycle = (BaseConfig2)wrapper;
    // Rejects null up front; otherwise null would fail every instanceof test and end in
    // UnhandledStateException.
    Preconditions5.checkNotNull(filterLifecycle, "filterLifecycle");
    Observable2 observable3;
    if (filterLifecycle instanceof FirstFrameReady) {
      observable3 = Observable3.just(new ActivatedResultWithLensState(new LensEvent2(((FirstFrameReady) filterLifecycle).scheduler, "Anonymous"), false));
    } else if (filterLifecycle instanceof LensEvent3) {
      observable3 = Observable3.just(new ActivatedResultWithLensState(new LensEvent2(((LensEvent3) filterLifecycle).scheduler, "Anonymous"), false));
    } else if (filterLifecycle instanceof LensRemovedEvent) {
      observable3 = Observable3.just(new ActivatedResultWithLensState(new LensEvent2(((LensRemovedEvent) filterLifecycle).scheduler, "Anonymous"), true));
    } else if (filterLifecycle instanceof LensIdEvent) {
      observable3 = Observable3.just(new ActivatedResultWithLensState(new LensEvent2(((LensIdEvent) filterLifecycle).scheduler, "Anonymous"), true));
    } else if (filterLifecycle instanceof ErrorEvent) {
      // ErrorEvent maps to the shared EmptyResult.INSTANCE instead of a wrapped state.
      observable3 = EmptyResult.INSTANCE;
    } else if (filterLifecycle instanceof ZeroArityFunction) {
      // ZeroArityFunction yields an IdleState4 built from false and 3, paired with false.
      observable3 = Observable3.just(new ActivatedResultWithLensState(new IdleState4(false, 3), false));
    } else {
      // A new BaseConfig2 subtype needs its own branch, or it lands here.
      throw new UnhandledStateException();
    }
    return observable3;
  }
}

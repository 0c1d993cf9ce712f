/*
 * Combines each upstream item with the latest root view and the latest screen position, then maps
 * each combination through a CarouselLayoutAdjuster built with this instance. The adjuster can
 * therefore reach the bottom-offset function. Subscription runs on the config's thread pool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BottomMarginObservable implements LensCoreObservableTransformer {
   public final SchedulerProvider3 config;
   public final Function12 bottomOffset;
   public final Observable3 rootView;
   public final Observable3 screenSize;

   public BottomMarginObservable(Observable3 rootViewObservable, LensCoreSubjectProvider screenSize, SchedulerProvider3 audioComponent) {
      // Reorders the arguments and supplies BottomOffsetFunctions.DEFAULT as the offset function.
      this(audioComponent, rootViewObservable, screenSize, BottomOffsetFunctions.DEFAULT);
   }

   public BottomMarginObservable(SchedulerProvider3 audioComponent, Observable3 rootViewObservable, LensCoreSubjectProvider screenSize, Function12 bottomMarginOffset) {
      Intrinsics2.checkNotNullParameter(rootViewObservable, "rootViewObservable");
      Intrinsics2.checkNotNullParameter(bottomMarginOffset, "bottomMarginOffset");
      this.rootView = rootViewObservable;
      this.screenSize = screenSize;
      this.config = audioComponent;
      this.bottomOffset = bottomMarginOffset;
   }

   @Override
   public final Publisher2 transform(Observable2 upstream) {
      Intrinsics2.checkNotNullParameter(upstream, "upstream");
      // Starting with Rectangle.EMPTY gives the combination a screen value before any real size
      // arrives. distinctUntilChanged then drops repeated positions, so an unchanged size does not
      // remap.
      DistinctUntilChangedObservable positions = this.screenSize.startWith(Rectangle.EMPTY).map(PositionMapper.INSTANCE).distinctUntilChanged();
      Observable3 rootView = this.rootView;
      Intrinsics2.checkNotNull(rootView, "source2");
      return Observable3.combineLatest(upstream, rootView, positions).subscribeOn(this.config.threadPool).map(new CarouselLayoutAdjuster(this)).doOnNext(RxFunctions.EMPTY_CONSUMER);
   }
}

/*
 * Builds the stream that places the configured lenses carousel view and drives it from carousel
 * window positions. With a configured view, an Android View that has no parent replaces the stub
 * emitted by the incoming stream via CarouselStubReplacer, while an attached View or a non-View
 * carousel is emitted directly. That view stream is switch-mapped through CarouselViewMapper,
 * hides the carousel when disposed and is observed on the scoped thread pool. Without a configured
 * view the empty stream is used, and both cases are finally composed with mainSchedulerTransformer
 * on the same pool.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.View;

import com.belrorix.camerakit.lenses.LensesComponent;

public abstract class CarouselViewAttacher {
    public static Observable2 attachToViewStub(Observable2 observable3,
                                               WrappableFlowable wrappableFlowable,
                                               LensesComponent.Carousel.Configuration configuration,
                                               LensStreamFactory lensStreamFactory) {
        Preconditions5.checkNotNullParameter(observable3, "viewStub");
        Preconditions5.checkNotNullParameter(wrappableFlowable, "carouselWindowPositionSubject");
        Preconditions5.checkNotNullParameter(configuration, "carouselConfiguration");
        Preconditions5.checkNotNullParameter(lensStreamFactory, "schedulersProvider");
        // The scheduler provider is tagged with a one-element callsite list naming this method and
        // built on the factory's lensCore; its threadPool serves both observeOn and the final
        // compose.
        ListWrapper callsite = new ListWrapper(ArrayUtilsKt.toSingletonList("attachToViewStub"));
        SchedulerProvider3 scopedSchedulers10 = new SchedulerProvider3(callsite, lensStreamFactory.lensCore);

        Observable2 observable = null;

        LensesComponent.Carousel.View carouselView = configuration.getView();
        if (carouselView != null) {
            // The ternary reduces to a check that the carousel view is an Android View; only such
            // views can be inserted in place of the stub.
            if ((carouselView instanceof View ? (View) carouselView : null) != null) {
                if (((View) carouselView).getParent() == null) {
                    observable = observable3.map(new CarouselStubReplacer(carouselView));
                } else {
                    observable = Observable2.just(carouselView);
                }
            }
            // Non-View carousel implementations reach this point with observable still null and
            // are emitted as they are.
            if (observable == null) {
                observable = Observable2.just(carouselView);
            }
            // The dispose action captures carouselView, so disposing the returned stream pushes
            // the Hidden model to that same view.
            observable = observable.switchMap(new CarouselViewMapper(wrappableFlowable))
                    .doOnDispose(() -> hideCarousel(carouselView)).observeOn(scopedSchedulers10.threadPool);
        }

        // A null observable here means the configuration had no view, so the empty result is
        // composed instead.
        return (observable == null ? EmptyResult.INSTANCE : observable)
                .compose(ViewRxBindingsKt.mainSchedulerTransformer(scopedSchedulers10.threadPool));
    }

    public static final void hideCarousel(LensesComponent.Carousel.View view) {
       // Shows the carousel as hidden by passing the Hidden model to the view.
       Preconditions5.checkNotNullParameter(view, "$carouselView");
       view.accept(LensesComponent.Carousel.View.Model.Hidden.INSTANCE);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Turns a camera use case result into the carousel event the app observes: a result naming a lens
 * becomes Activated.WithLens (the lens is read from the carousel's lens repository), any other
 * activated result Activated.Idle, and the deactivated result Deactivated; each as a stream of that
 * one event.
 */
public final class CarouselEventMapper implements ValueMapper2 {
    public final DefaultLensCarousel carousel;

    public CarouselEventMapper(DefaultLensCarousel carousel) {
        this.carousel = carousel;
    }

    @Override
    public final Object apply(Object result) {
        Preconditions5.checkNotNullParameter(result, "result");
        if (result instanceof LensEvent2) {
            return withLens(((LensEvent2) result).id);
        }
        if (result instanceof LensTaggedEvent) {
            return withLens(((LensTaggedEvent) result).id);
        }
        if (result instanceof AbstractFunction) {
            return Observable2.just(LensesComponent.Carousel.Event.Activated.Idle.INSTANCE);
        }
        return Observable2.just(LensesComponent.Carousel.Event.Deactivated.INSTANCE);
    }

    public final Observable2 withLens(NonBlankText lensId) {
        // The repository answers again as its groups answer, and a group that has not answered by
        // its timeout counts as empty until it does: the event waits for the first list that holds
        // the lens.
        return LensObservables.observeLens(this.carousel.actionSink, lensId).first().map(ActivatedWithLensMapper.INSTANCE);
    }
}

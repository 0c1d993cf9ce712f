package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.CountDownLatch;

/**
 * Turns a camera use case result into the carousel event the app observes: a result naming a lens
 * becomes Activated.WithLens (the lens is read from the carousel's lens repository), any other
 * activated result Activated.Idle, and the deactivated result Deactivated.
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
            return LensesComponent.Carousel.Event.Activated.Idle.INSTANCE;
        }
        return LensesComponent.Carousel.Event.Deactivated.INSTANCE;
    }

    public final Object withLens(NonBlankText lensId) {
        // Only the first list the repository answers the ById query with is read; a group read
        // from storage answers on its own scheduler, so the mapping waits for it.
        Object[] first = new Object[1];
        CountDownLatch answered = new CountDownLatch(1);
        this.carousel.actionSink.convert(new ByIdCriteria(lensId)).subscribe(new Observer2() {
            Subscription3 subscription;

            @Override
            public void onSubscribe(Subscription3 s) {
                this.subscription = s;
                s.request(1L);
            }

            @Override
            public void onNext(Object value) {
                if (first[0] == null) {
                    first[0] = value;
                    this.subscription.cancel();
                    answered.countDown();
                }
            }

            @Override
            public void onError(Throwable error) {
                ErrorReporter2.throwIfFatal(error);
                answered.countDown();
            }

            @Override
            public void onComplete() {
                answered.countDown();
            }
        });
        try {
            answered.await();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        List lenses = (List) first[0];
        if (lenses == null || lenses.isEmpty()) {
            throw new NoSuchElementException("No lens with id " + lensId.text);
        }
        return ActivatedWithLensMapper.INSTANCE.apply(lenses.get(0));
    }
}

/*
 * Defers building the source until subscription: each subscribeActual applies mapper to value and
 * subscribes the observer to what comes back. A mapper failure or a null result gives the observer
 * an empty subscription followed by onError. If the result is a ValueSupplier2, its value is read
 * directly. A null value completes at once, any other value is delivered through a
 * SingleItemSubscription2, and a thrown error becomes onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class PublisherDefer extends BaseStream {

    public final Object value;

    public final MapFunction mapper;

    public PublisherDefer(MapFunction mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        ResultCallback p;

        try {
            Object apply = mapper.apply(value);
            // The NullPointerException from requireNonNull is caught below and reported like any
            // other mapper failure.
            Objects.requireNonNull(apply, "The mapper returned a null Publisher");
            p = (ResultCallback) apply;
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            // The observer must receive onSubscribe before onError, so it is given an empty
            // subscription first.
            observer.onSubscribe(EmptySubscription.INSTANCE);
            observer.onError(e);
            return;
        }

        if (p instanceof ValueSupplier2) {
            Object u;
            try {
                u = ((ValueSupplier2) p).get();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                observer.onSubscribe(EmptySubscription.INSTANCE);
                observer.onError(e);
                return;
            }
            // A null value from a ValueSupplier2 means empty, so the observer just completes.
            if (u == null) {
                observer.onSubscribe(EmptySubscription.INSTANCE);
                observer.onComplete();
                return;
            }
            observer.onSubscribe(new SingleItemSubscription2(u, observer));
        } else {
            // In every other case, the returned source subscribes the observer itself.
            p.onResult(observer);
        }
    }
}

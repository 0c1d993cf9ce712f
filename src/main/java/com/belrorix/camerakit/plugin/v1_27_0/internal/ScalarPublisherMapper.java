/*
 * Handles a subscription directly when the source is a ValueSupplier2. It reads the value, maps
 * it, and then either delivers a scalar result itself or subscribes the observer to the mapped
 * source. It returns true when it has dealt with the subscriber and false when the caller must
 * subscribe normally. Errors and null values end as onError or onComplete, each sent after an
 * EmptySubscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class ScalarPublisherMapper {
    public static boolean tryScalarSubscribe(BaseStream publisher, Observer2 subscriber, ValueMapper2 mapper) {
        ResultCallback result;
        if (publisher instanceof ValueSupplier2) {
            Object v;
            try {
                v = ((ValueSupplier2) publisher).get();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                subscriber.onSubscribe(EmptySubscription.INSTANCE);
                subscriber.onError(e);
                return true;
            }

            Object u;
            // A null supplied value means an empty source, so the subscriber completes without the
            // mapper ever running.
            if (v == null) {
                subscriber.onSubscribe(EmptySubscription.INSTANCE);
                subscriber.onComplete();
                return true;
            }

            try {
                u = mapper.apply(v);
                // A null mapper result is turned into an error here instead of failing later.
                Objects.requireNonNull(u, "The mapper returned a null Publisher");
                result = (ResultCallback) u;
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                subscriber.onSubscribe(EmptySubscription.INSTANCE);
                subscriber.onError(e);
                return true;
            }

            Object w;
            // When the mapped result is also a scalar supplier, its value is delivered through a
            // single-item subscription without subscribing to it.
            if (result instanceof ValueSupplier2) {
                try {
                    w = ((ValueSupplier2) result).get();
                } catch (Throwable e) {
                    ErrorReporter2.throwIfFatal(e);
                    subscriber.onSubscribe(EmptySubscription.INSTANCE);
                    subscriber.onError(e);
                    return true;
                }

                if (w == null) {
                    subscriber.onSubscribe(EmptySubscription.INSTANCE);
                    subscriber.onComplete();
                    return true;
                }

                SingleItemSubscription2 subscription = new SingleItemSubscription2(w, subscriber);
                subscriber.onSubscribe(subscription);
            } else {
                result.onResult(subscriber);
            }

            return true;
        }
        // The source is not a scalar supplier, so the subscriber is left untouched.
        return false;
    }
}

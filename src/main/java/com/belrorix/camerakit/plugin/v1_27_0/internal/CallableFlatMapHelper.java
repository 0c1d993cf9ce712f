/*
 * Fast path for flat-mapping a ScalarSource: its value is read and mapped on the calling thread,
 * and the mapped source is subscribed directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class CallableFlatMapHelper {
    // Handles a scalar source synchronously; returns false when the source is not scalar.
    public static boolean subscribeCallableFlatMap(Publisher2 source, Transformer2 mapper, Subscriber3 subscriber) {
        if (source instanceof ScalarSource) {
            Source2 publisherSource;
            ScalarSource callable = (ScalarSource)source;
            try {
                Object value = callable.get();
                // A null value completes the subscriber without calling mapper.
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                    publisherSource = (Source2)mapped;
                } else {
                    publisherSource = null;
                }
            }
            catch (Throwable exception) {
                // Throwables from get, mapper or the null check pass through throwIfFatal; the
                // subscriber then gets onSubscribe before onError.
                ErrorReporter2.throwIfFatal(exception);
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onError(exception);
                return true;
            }
            if (publisherSource == null) {
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onComplete();
            } else {
                ((PublisherSource)publisherSource).subscribe(subscriber);
            }
            // true means the subscriber was handled here; on false nothing was signalled to it.
            return true;
        }
        return false;
    }
}

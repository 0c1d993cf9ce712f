/*
 * Runs the mapper on the stored value only when a subscriber arrives, then hands the subscriber to
 * the Publisher2 the mapper returned. If the mapper throws or returns null, the subscriber gets
 * onSubscribe with an empty disposable followed by onError. When the returned publisher is also a
 * ValueSupplier2, its value is read directly instead of subscribing, and a non-null value is
 * emitted through a ScalarDisposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class DeferredMapObservable extends Observable2 {
    public final ValueMapper2 mapper;
    public final Object value;

    public DeferredMapObservable(ValueMapper2 mapper, Object value) {
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber2 downstream) {
        Publisher2 publisher;
        try {
            Object mapped = this.mapper.apply(this.value);
            Objects.requireNonNull(mapped, "The mapper returned a null ObservableSource");
            publisher = (Publisher2) mapped;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
            downstream.onError(th);
            return;
        }
        if (publisher instanceof ValueSupplier2) {
            Object obj;
            try {
                obj = ((ValueSupplier2) publisher).get();
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
                downstream.onError(th);
                return;
            }
            // A null from the supplier counts as an empty source, so the subscriber sees only
            // completion.
            if (obj == null) {
                downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
                downstream.onComplete();
                return;
            }
            ScalarDisposable scalar = new ScalarDisposable(downstream, obj);
            downstream.onSubscribe(scalar);
            scalar.run();
        } else {
            publisher.subscribe(downstream);
        }
    }
}

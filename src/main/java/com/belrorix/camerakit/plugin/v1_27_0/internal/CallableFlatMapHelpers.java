/*
 * Three fast paths, one per target kind named in their null-check messages (Maybe, Completable and
 * Single). Each reads a ValueSupplier2's value on the calling thread, maps it and subscribes the
 * result directly. All three share one shape: a null value completes the subscriber after
 * onSubscribe with an empty disposable. Any throwable from get, mapper or the non-null check goes
 * through throwIfFatal and is then delivered as onSubscribe followed by onError. A non-null mapped
 * source is connected to the subscriber. They differ only in how that connection is made. A false
 * return means the source was not a ValueSupplier2 and nothing was signalled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public abstract class CallableFlatMapHelpers {
    // Each helper handles a scalar source synchronously; returns false when the source is not scalar.
    public static boolean subscribeMaybeFromCallable(Observable2 source, ValueMapper2 mapper, Subscriber2 subscriber) {
        if (source instanceof ValueSupplier2) {
            Publisher3 maybeSource;
            ValueSupplier2 supplier = (ValueSupplier2)source;
            try {
                Object value = supplier.get();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    // A mapper that returns null ends in onError with this NullPointerException
                    // rather than a completion.
                    Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                    maybeSource = (Publisher3)mapped;
                } else {
                    maybeSource = null;
                }
            }
            catch (Throwable exception) {
                ErrorReporter2.throwIfFatal(exception);
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onError(exception);
                return true;
            }
            if (maybeSource == null) {
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onComplete();
            } else {
                // Here the subscriber is wrapped in a StateSubscriber before the mapped source
                // sees it.
                StateSubscriber observer = new StateSubscriber(subscriber);
                maybeSource.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    public static boolean subscribeCompletableFromCallable(Observable2 source, ValueMapper2 mapper, Downstream downstream) {
        if (source instanceof ValueSupplier2) {
            Observable deterministicSource;
            ValueSupplier2 supplier = (ValueSupplier2)source;
            try {
                Object value = supplier.get();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                    deterministicSource = (Observable)mapped;
                } else {
                    deterministicSource = null;
                }
            }
            catch (Throwable exception) {
                ErrorReporter2.throwIfFatal(exception);
                downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
                downstream.onError(exception);
                return true;
            }
            if (deterministicSource == null) {
                downstream.onSubscribe(EmptyQueueDisposable.INSTANCE);
                downstream.onComplete();
            } else {
                // Here the downstream itself is handed to the mapped source with no wrapper.
                deterministicSource.subscribe(downstream);
            }
            return true;
        }
        return false;
    }

    public static boolean subscribeSingleFromCallable(Observable2 source, ValueMapper2 mapper, Subscriber2 subscriber) {
        if (source instanceof ValueSupplier2) {
            ResultListener2 singleSource;
            ValueSupplier2 supplier = (ValueSupplier2)source;
            try {
                Object value = supplier.get();
                if (value != null) {
                    Object mapped = mapper.apply(value);
                    Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                    singleSource = (ResultListener2)mapped;
                } else {
                    singleSource = null;
                }
            }
            catch (Throwable exception) {
                ErrorReporter2.throwIfFatal(exception);
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onError(exception);
                return true;
            }
            if (singleSource == null) {
                subscriber.onSubscribe(EmptyQueueDisposable.INSTANCE);
                subscriber.onComplete();
            } else {
                // The mapped source is reached through onResult, given a SingleObserverAdapter
                // around the subscriber, rather than through a subscribe call.
                singleSource.onResult(new SingleObserverAdapter(subscriber));
            }
            return true;
        }
        return false;
    }
}

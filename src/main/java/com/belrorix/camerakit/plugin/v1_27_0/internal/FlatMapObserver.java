/*
 * Observer that maps each upstream value to an inner completable source and subscribes to it,
 * signalling downstream once. The AtomicInteger count tracks outstanding work, innerObservers
 * holds inner subscriptions so dispose cancels them together, and errors gathers failures for the
 * single terminal signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapObserver extends AtomicInteger implements Disposable2, Subscriber2 {
    public Disposable2 upstream;
    public volatile boolean done;
    public final DisposableObserver downstream;
    public final ValueMapper2 mapper;
    public final boolean delayErrors;
    public final AtomicThrowable errors;
    public final DisposeOnClose innerObservers;

    public FlatMapObserver(DisposableObserver subscriber, ValueMapper2 func, boolean delayErrors) {
        this.downstream = subscriber;
        this.mapper = func;
        this.delayErrors = delayErrors;
        this.errors = new AtomicThrowable();
        this.innerObservers = new DisposeOnClose();
        // The count starts at 1 for the upstream itself and each mapped value adds one, so it
        // reaches 0 only after the upstream and every counted inner have decremented.
        this.lazySet(1);
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            errors.terminateToSingleObserver(downstream);
        }

    }

    @Override
    public final void dispose() {
        done = true;
        upstream.dispose();
        innerObservers.dispose();
        errors.terminate();
    }

    @Override
    public final void onError(Throwable exception) {
        // If errors is already terminated, the error is rejected and nothing happens. With
        // delayErrors the error counts as one finished unit and downstream waits for the rest;
        // otherwise everything is disposed and downstream is told at once.
        if (errors.addThrowable(exception)) {
            if (delayErrors) {
                if (decrementAndGet() != 0) {
                    return;
                }
            } else {
                done = true;
                upstream.dispose();
                innerObservers.dispose();
            }
            errors.terminateToSingleObserver(downstream);
        }

    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.validate(upstream, disposable)) {
            upstream = disposable;
            downstream.onSubscribe(this);
        }

    }

    @Override
    public final void onNext(Object value) {
        InnerSource completableSource;
        try {
            // A throwing mapper or a null result disposes upstream and routes the failure through
            // onError; throwIfFatal rethrows fatal throwables first.
            completableSource = (InnerSource) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable exception) {
            ErrorReporter2.throwIfFatal(exception);
            upstream.dispose();
            onError(exception);
            return;
        }

        getAndIncrement();
        InnerObserver inner = new InnerObserver(this);
        // A set done flag or a disposed innerObservers prevents the subscription, so no inner
        // starts after disposal.
        if (!done && innerObservers.add(inner)) {
            ((SubscribableSource) completableSource).subscribe(inner);
        }

    }
}

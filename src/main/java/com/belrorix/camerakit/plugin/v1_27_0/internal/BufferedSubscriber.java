/*
 * Base of the create-source emitters. Its AtomicLong value is the outstanding request count, and
 * serial marks termination or cancellation. signalComplete and signalError dispose serial in a
 * finally block and return early once it is disposed, so after one terminal signal neither
 * delivers again. Subclasses override tryOnError, onRequested and onUnsubscribed to add queueing
 * on top.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the emitters a backpressured create source hands its callback: the AtomicLong holds the
 * outstanding requests, serial the resources released on cancel or termination.
 */
public abstract class BufferedSubscriber extends AtomicLong implements Subscription3, ResourceHandle {
    public final Observer2 downstream;
    public final Observer2 observer;
    public final DisposeOnClose serial = new DisposeOnClose();
    public final DisposeOnClose disposable = serial;

    public BufferedSubscriber(Observer2 downstream) {
        this.downstream = downstream;
        this.observer = downstream;
    }

    public abstract void onNext(Object value);

    public void onComplete() {
        signalComplete();
    }

    public final void onError(Throwable e) {
        if (e == null) {
            e = ExceptionHelper.nullPointer("onError called with a null Throwable.");
        }
        // An error that can no longer be delivered goes to the global error hook instead of being
        // lost.
        if (!tryOnError(e)) {
            SchedulerPlugins.onError(e);
        }
    }

    public boolean tryOnError(Throwable e) {
        return signalError(e);
    }

    public void signalComplete() {
        if (serial.isDisposed()) {
            return;
        }
        try {
            downstream.onComplete();
        } finally {
            serial.dispose();
        }
    }

    public boolean signalError(Throwable e) {
        if (serial.isDisposed()) {
            return false;
        }
        try {
            downstream.onError(e);
        } finally {
            serial.dispose();
        }
        return true;
    }

    @Override
    public final void cancel() {
        // Disposing first means isCancelled already returns true while onUnsubscribed runs.
        serial.dispose();
        onUnsubscribed();
    }

    public final boolean isCancelled() {
        return serial.isDisposed();
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Adds the request to the count, then onRequested lets a subclass emit against it.
            BackpressureHelper.add(this, n);
            onRequested();
        }
    }

    /**
     * Called after new requests arrived.
     */
    public void onRequested() {
    }

    /**
     * Called after cancel.
     */
    public void onUnsubscribed() {
    }
}

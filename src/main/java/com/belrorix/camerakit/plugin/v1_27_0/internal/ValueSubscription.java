/*
 * Turns a source into a single-value result: the first onNext wins, the done flag turns every
 * later signal into a no-op (a late error goes to SchedulerPlugins), and disposal is passed
 * straight to the upstream handle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes the first value of a source as the single's value and ends the source there; a source
 * that completes empty gives defaultValue (an error when there is none).
 */
public final class ValueSubscription implements Subscriber2, Disposable2 {
    public final SingleObserver2 downstream;
    public final Object defaultValue;
    public Disposable2 upstream;
    public boolean done;

    public ValueSubscription(SingleObserver2 downstream, Object defaultValue) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // A second subscription is disposed at once, so only the first upstream is kept and
        // announced downstream.
        if (upstream != null) {
            disposable.dispose();
            return;
        }
        upstream = disposable;
        downstream.onSubscribe(this);
    }

    @Override
    public final void onNext(Object value) {
        if (done) {
            return;
        }
        done = true;
        // Upstream is disposed before onSuccess so the source stops producing once the value is
        // taken.
        upstream.dispose();
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            SchedulerPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        // A null defaultValue means there is no default, so an empty source ends with
        // NoSuchElementException.
        if (defaultValue != null) {
            downstream.onSuccess(defaultValue);
        } else {
            downstream.onError(new java.util.NoSuchElementException());
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}

/*
 * Subscriber that reduces a sequence to at most one result. It holds the first element and signals
 * success with it on completion, or completion alone if no element came. A second element causes
 * an error instead. The done flag keeps terminal signals to one, and later errors go to
 * SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingleElementSubscriber4
        implements
        Subscriber2,
        Disposable2 {
    public final SingleObserver downstream;

    public Disposable2 upstream;

    public Object value;

    public boolean done;

    public SingleElementSubscriber4(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public boolean isDisposed() {
        // Delegates to the upstream, so it must not be called before onSubscribe has stored one.
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {

        if (done) {
            return;
        }
        done = true;

        Object v = value;
        // Clearing value before signalling drops this subscriber's reference to the element.
        value = null;

        if (v == null) {
            downstream.onComplete();
        } else {
            downstream.onSuccess(v);
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            SchedulerPlugins.onError(e);
            return;
        }
        done = true;

        downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable2 upstream) {
        // Only an upstream accepted by DisposableHelper.validate is stored, and only then is this
        // object passed downstream as the disposable.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        // A second element ends the sequence: the upstream is disposed and the downstream receives
        // an error instead of success.
        if (value != null) {
            done = true;
            upstream.dispose();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        value = t;
    }

}

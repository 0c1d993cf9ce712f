/*
 * Adapts a source that hands out a Disposable2 to an Observer2 that expects a Subscription3. Every
 * signal passes straight through, cancel disposes the upstream handle, and request does nothing,
 * so items flow whatever the demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingSubscriber implements Subscriber2, Subscription3 {
    public final Observer2 downstream;
    public Disposable2 upstream;


    public ForwardingSubscriber(Observer2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void cancel() {
        // upstream is set only in onSubscribe, so calling cancel before that throws
        // NullPointerException.
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        this.upstream = disposable;
        Observer2 downstream = this.downstream;
        downstream.onSubscribe(this);
    }

    @Override
    public final void request(long count) {
    }

    @Override
    public final void onNext(Object value) {
        this.downstream.onNext(value);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the current inner source of a ConcatMapObserver: passes the values on and lets the
 * parent go on with the next source when it ends.
 */
public final class InnerConcatObserver extends AtomicReference implements Subscriber2 {
    public final Subscriber2 downstream;
    public final ConcatMapObserver parent;

    public InnerConcatObserver(Subscriber2 downstream, ConcatMapObserver parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(Object value) {
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        ConcatMapObserver p = this.parent;
        if (p.errors.addThrowable(e)) {
            if (!p.delayErrors) {
                p.upstream.dispose();
            }
            // cancelled marks an inner source as running; clearing it lets the drain go on.
            p.cancelled = false;
            p.drain();
        } else {
            SchedulerPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        ConcatMapObserver p = this.parent;
        p.cancelled = false;
        p.drain();
    }
}

/*
 * Delivers at most one value, or one terminal signal, to a downstream subscriber, using the
 * inherited atomic int as a state field. States set here are 2 after a terminal signal, 4 when
 * disposed, 8 when fused and waiting, 16 when a fused value is ready, and 32 once it is taken or
 * cleared. The mask 54 equals 2|4|16|32, so each of those states blocks further signals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class SingleValueSubscriber extends AtomicQueueBase {
    public final Subscriber2 downstream;
    public Object value;

    public SingleValueSubscriber(Subscriber2 subscriber2) {
        this.downstream = subscriber2;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }

    public void complete() {
        signalComplete();
    }

    public final void signalComplete() {
        int i = get();
        // complete does nothing once the state is terminated, disposed, or holds or has handed out
        // a fused value.
        if ((i & 54) != 0) {
            return;
        }
        lazySet(2);
        this.downstream.onComplete();
    }

    @Override
    public final int requestFusion(int i) {
        // Fusion is granted as mode 2 only when bit 2 is requested. Any other request gets 0.
        if ((i & 2) == 0) {
            return 0;
        }
        lazySet(8);
        return 2;
    }

    @Override
    public final boolean isEmpty() {
        // The queue is empty unless a fused value is waiting in state 16.
        return get() != 16;
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            Object obj = this.value;
            this.value = null;
            lazySet(32);
            return obj;
        }
        return null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    public final void emit(Object obj) {
        int i = get();
        if ((i & 54) != 0) {
            return;
        }
        Subscriber2 subscriber2 = this.downstream;
        if (i == 8) {
            // Fused mode: keep the value for poll() and signal with null
            this.value = obj;
            lazySet(16);
            obj = null;
        } else {
            lazySet(2);
        }
        subscriber2.onNext(obj);
        // Completion is skipped if the downstream disposed this during onNext.
        if (get() != 4) {
            subscriber2.onComplete();
        }
    }

    public void complete(Object obj) {
        emit(obj);
    }

    public final void reportError(Throwable th) {
        int i = get();
        if ((i & 54) != 0) {
            // A late error goes to the global SchedulerPlugins handler instead of the downstream.
            SchedulerPlugins.onError(th);
            return;
        }
        lazySet(2);
        this.downstream.onError(th);
    }

    public void fail(Throwable th) {
        reportError(th);
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer for a BufferedEmitter that keeps its upstream disposable in the inherited
 * AtomicReference. It passes items and errors downstream.
 */
public final class ObserverWrapper extends AtomicReference implements Subscriber2 {
    public final Subscriber2 downstream;
    public final BufferedEmitter parent;

    public ObserverWrapper(Subscriber2 downstream, BufferedEmitter parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        BufferedEmitter parent = this.parent;
        // Completion is not forwarded. The parent is marked inactive and drained, so it can
        // continue with its next work.
        parent.active = false;
        parent.drain();
    }

    @Override
    public final void onError(Throwable error) {
        // The parent is disposed before the error reaches downstream.
        this.parent.dispose();
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}

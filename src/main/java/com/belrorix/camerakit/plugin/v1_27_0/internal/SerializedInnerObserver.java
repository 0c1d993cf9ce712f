/*
 * Inner observer for a SerializedObserver3 parent. Completion marks the parent as having a pending
 * signal and ends the downstream once the parent's upstream is done. An error disposes the
 * parent's upstream and is passed to RetryHelper.emitErrorIfFirst.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SerializedInnerObserver extends AtomicReference implements Downstream {
    public final SerializedObserver3 parent;

    public SerializedInnerObserver(SerializedObserver3 parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.hasPending = true;
        if (parent.upstreamDone) {
            Subscriber2 downstream = parent.downstream;
            AtomicThrowable errors = parent.errors;
            // Only the caller that moves the parent counter up from 0 ends the downstream, so two
            // terminal paths cannot both signal it.
            if (parent.getAndIncrement() == 0) {
                errors.terminateToCompletableObserver(downstream);
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        SerializedObserver3 serializedObserver = parent;
        DisposableHelper.dispose(serializedObserver.upstreamRef);
        SerializedObserver3 serializedObserver2 = parent;
        Subscriber2 downstream = serializedObserver2.downstream;
        SerializedObserver3 serializedObserver3 = parent;
        AtomicThrowable errors = serializedObserver3.errors;
        RetryHelper.emitErrorIfFirst(downstream, t, serializedObserver3, errors);
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        // setOnce stores the disposable in this AtomicReference only if none is stored yet.
        DisposableHelper.setOnce(this, s);
    }
}

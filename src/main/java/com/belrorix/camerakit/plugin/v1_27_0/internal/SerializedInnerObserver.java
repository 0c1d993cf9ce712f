package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SerializedInnerObserver extends AtomicReference implements Downstream {
    public final SerializedParent parent;

    public SerializedInnerObserver(SerializedParent parent) {
        this.parent = parent;
    }

    @Override
    public void onComplete() {
        parent.hasPending = true;
        if (parent.upstreamDone) {
            Subscriber2 downstream = parent.downstream;
            ErrorCollector errors = parent.errors;
            if (parent.getAndIncrement() == 0) {
                errors.terminateTo(downstream);
            }
        }

    }

    @Override
    public void onError(Throwable t) {
        SerializedParent serializedObserver = parent;
        DisposableHelper.dispose(serializedObserver.upstreamRef);
        SerializedParent serializedObserver2 = parent;
        Subscriber2 downstream = serializedObserver2.downstream;
        SerializedParent serializedObserver3 = parent;
        ErrorCollector errors = serializedObserver3.errors;
        RetryHelper.emitErrorIfFirst(downstream, t, serializedObserver3, errors);
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        DisposableHelper.setOnce(this, s);
    }
}

/*
 * Takes each Disposable it is given and puts it into the shared holder's disposableRef through
 * DisposableHelper.replace.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingConsumer implements Sink2 {
    public final AtomicDisposable2 $delegate;

    public DelegatingConsumer(AtomicDisposable2 atomicDisposable2) {
        this.$delegate = atomicDisposable2;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a Disposable fails here with ClassCastException.
        Disposable disposable = (Disposable) obj;
        Intrinsics2.checkNotNullParameter(disposable, "it");
        DisposableHelper.replace(this.$delegate.disposableRef, disposable);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FailureReportingBooleanConsumer implements ErrorConsumer2 {
    public final AtomicDisposable2 source;

    public FailureReportingBooleanConsumer(AtomicDisposable2 atomicDisposable2) {
        this.source = atomicDisposable2;
    }

    @Override
    public final void accept(Object obj) {
        boolean value = ((Boolean) obj).booleanValue();
        // Only a false value swaps EmptyQueueDisposable.INSTANCE into the reference; true leaves it
        // untouched.
        if (value) {
            return;
        }
        DisposableHelper.set(this.source.disposableRef, EmptyQueueDisposable.INSTANCE);
    }
}

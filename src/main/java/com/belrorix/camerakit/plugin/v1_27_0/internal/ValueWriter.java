/*
 * Single source that hands each subscriber a no-op disposable and then the stored value as
 * success.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueWriter extends AbstractSource5 {
    public final Object value;

    public ValueWriter(Object value) {
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver2 writer) {
        EmptyQueueDisposable disposable = EmptyQueueDisposable.INSTANCE;
        // onSubscribe is called before onSuccess so the observer has its disposable first.
        writer.onSubscribe(disposable);
        writer.onSuccess(this.value);
    }
}

/*
 * Callback that, when it accepts a value, reports the stored exception as a failure for the stored
 * ConcurrentRegistry through DelayScheduler.notifyFailure.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorCallback2 implements ValueConsumer2 {
    public final ConcurrentRegistry promise;
    public final Exception error;

    public ErrorCallback2(ConcurrentRegistry binderTransactionListenerRegistry, Exception exc) {
        this.promise = binderTransactionListenerRegistry;
        this.error = exc;
    }

    @Override
    public final void accept(Object obj) {
        ConcurrentRegistry binderTransactionListenerRegistry = this.promise;
        Exception exc = this.error;
        // The accepted value carries no data; it goes only to Checks2.requireNull before the
        // failure is reported.
        Checks2.requireNull(obj);
        DelayScheduler.notifyFailure(binderTransactionListenerRegistry, exc, null);
    }
}

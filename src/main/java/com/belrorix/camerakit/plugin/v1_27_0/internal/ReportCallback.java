/*
 * Callback that, when it accepts a value, reports a completion for the stored ConcurrentRegistry
 * with the stored status and start and end times through DelayScheduler.notifyCompletion.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReportCallback implements ValueConsumer2 {
    public final ConcurrentRegistry promise;
    public final int status;
    public final long startTime;
    public final long endTime;

    public ReportCallback(ConcurrentRegistry binderTransactionListenerRegistry, int i, long j, long j2) {
        this.promise = binderTransactionListenerRegistry;
        this.status = i;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override
    public final void accept(Object obj) {
        ConcurrentRegistry binderTransactionListenerRegistry = this.promise;
        long j = this.startTime;
        // The accepted value carries no data; it goes only to Checks2.requireNull.
        Checks2.requireNull(obj);
        DelayScheduler.notifyCompletion(binderTransactionListenerRegistry, this.status, j, this.endTime, null);
    }
}

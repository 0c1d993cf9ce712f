/*
 * Callback that checks its argument with Checks2.requireNull, then hands the stored exception and
 * registry to DelayScheduler.deliverError with null as the last argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorConsumer implements ValueConsumer2 {
    public final ConcurrentRegistry resultCallback;
    public final Exception error;

    public ErrorConsumer(ConcurrentRegistry concurrentRegistry, Exception exc) {
        this.resultCallback = concurrentRegistry;
        this.error = exc;
    }

    @Override
    public final void accept(Object obj) {
        Checks2.requireNull(obj);
        DelayScheduler.deliverError(this.resultCallback, this.error, null);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The global reactive error handler once a session has been built: an error that could not be
 * delivered is logged, then handed to the handler that was installed before, if any.
 */
public final class DelegatingErrorSink implements ErrorConsumer2 {
    public final ErrorConsumer2 delegate;

    public DelegatingErrorSink(ErrorConsumer2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object value) {
        AbuseMonitoringLogger.dispatcher.error("DefaultSession", (Throwable) value, "Undeliverable error");
        if (delegate != null) {
            delegate.accept(value);
        }
    }
}

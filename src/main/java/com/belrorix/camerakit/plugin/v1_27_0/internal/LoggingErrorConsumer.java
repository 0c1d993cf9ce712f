/*
 * Error sink that logs each Throwable it receives under the EventAggregator tag with a fixed
 * message; a null value fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LoggingErrorConsumer implements ErrorConsumer2 {

    public static final LoggingErrorConsumer INSTANCE = new LoggingErrorConsumer();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics2.checkNotNullParameter(th, "error");
        AbuseMonitoringLogger.dispatcher.error("EventAggregator", th, "Failure while publishing events");
    }
}

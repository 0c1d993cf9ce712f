package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Consumer that wraps each received Throwable in UnhandledErrorException and passes it to
 * SchedulerPlugins.onError.
 */
public final class ErrorReporter implements ErrorConsumer2 {

    @Override
    public final void accept(Object obj) {
        // Input other than a Throwable fails with ClassCastException.
        Throwable e = (Throwable) obj;
        SchedulerPlugins.onError(new UnhandledErrorException(e));
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wraps an error that reached a subscriber which gave no error handler.
 */
public final class OnErrorNotImplementedException extends RuntimeException {
    public OnErrorNotImplementedException(Throwable e) {
        super("The exception was not handled due to missing onError handler in the subscribe() method call.", e != null ? e : new NullPointerException());
    }
}

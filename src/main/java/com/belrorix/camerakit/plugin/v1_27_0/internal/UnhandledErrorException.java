package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wraps an error that reached no error handler, so that it can be reported as unhandled.
 */
public final class UnhandledErrorException extends IllegalStateException {
    public UnhandledErrorException(Throwable cause) {
        super("The error could not be delivered to a consumer: " + cause, cause);
    }
}

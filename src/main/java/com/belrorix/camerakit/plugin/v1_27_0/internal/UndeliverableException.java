package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wraps an error that had no observer left to receive it.
 */
public final class UndeliverableException extends IllegalStateException {
    public UndeliverableException(Throwable cause) {
        super("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with.", cause);
    }
}

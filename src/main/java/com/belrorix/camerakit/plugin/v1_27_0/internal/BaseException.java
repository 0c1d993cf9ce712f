/*
 * Unchecked base whose subclasses give a message with a cause, or a cause alone.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the SDK's own failures.
 */
public abstract class BaseException extends RuntimeException {
    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The int is ignored; the message becomes cause.toString(), or null when cause is null.
     */
    public BaseException(Throwable cause, int unused) {
        super(cause);
    }
}

/*
 * A RuntimeException that carries only a message. fillInStackTrace returns the exception itself
 * without recording frames, so constructing it skips the stack walk.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SilentException extends RuntimeException {
    public SilentException(String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}

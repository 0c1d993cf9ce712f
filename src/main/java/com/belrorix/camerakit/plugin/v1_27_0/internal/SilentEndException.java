/*
 * Throwable with a fixed message that never captures a stack trace, because fillInStackTrace
 * returns itself unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SilentEndException extends Throwable {
    public SilentEndException() {
        super("No further exceptions");
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}

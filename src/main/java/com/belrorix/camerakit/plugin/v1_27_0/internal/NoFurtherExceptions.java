/*
 * Throwable with a fixed message; fillInStackTrace returns itself, so construction records no
 * frames.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoFurtherExceptions extends Throwable {
    public NoFurtherExceptions() {
        super("No further exceptions");
    }

    // No stack trace is captured
    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}

/*
 * Runtime exception that carries an ErrorInfo2 status and a Metadata origin; its message comes
 * from ErrorInfo2.describe and its cause from the status's throwable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallsiteException extends RuntimeException {
    public final ErrorInfo2 status;
    public final boolean stackTraceEnabled;
    public final Metadata origin;

    public CallsiteException(Metadata origin, ErrorInfo2 cause) {
        super(ErrorInfo2.describe(cause), cause.getThrowable());
        this.status = cause;
        this.origin = origin;
        this.stackTraceEnabled = true;
        // Needed because the superclass constructor calls the override while stackTraceEnabled is
        // still false, which skips the trace; this second call records it.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return stackTraceEnabled ? super.fillInStackTrace() : this;
    }
}

/*
 * Exception that carries an ErrorInfo2, whose description becomes the message and whose throwable
 * becomes the cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PlaybackFailureException extends Exception {

    public final boolean writableStackTrace;
    /**
     * The {@link ErrorInfo2} associated with this exception.
     */
    public final ErrorInfo2 errorInfo;
    /**
     * Set to null by the only constructor.
     */
    public final Metadata cause;
    public PlaybackFailureException(ErrorInfo2 errorInfo, int reason) {
        super(ErrorInfo2.describe(errorInfo), errorInfo.getThrowable());
        this.errorInfo = errorInfo;
        cause = null;
        writableStackTrace = true;
        // The super constructor's call to fillInStackTrace ran while writableStackTrace was still
        // false and recorded no trace, so the trace is filled here, after the flag is set.
        fillInStackTrace();
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return writableStackTrace ? super.fillInStackTrace() : this;
    }
}

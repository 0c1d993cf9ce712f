/*
 * Wraps a status that is not OK as a Result2 with no value, that error and the flag false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorStatusResult extends ResultBase {
    public final ErrorInfo2 status;

    public ErrorStatusResult(ErrorInfo2 status) {
        this.status = status;
    }

    @Override
    public final Result2 getResult() {
        ErrorInfo2 error = this.status;
        Result2 result = Result2.EMPTY;
        // A status that reports OK fails this checkArgument precondition before any result is
        // built.
        Checks.checkArgument("error status shouldn't be OK", !error.isOk());
        return new Result2(null, error, false);
    }
}

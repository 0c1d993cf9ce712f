/*
 * Pairs a required status with an optional value; this constructor always leaves error null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatusResult {
    public final ErrorInfo2 status;
    public final Object value;
    public final CallInterceptor error;

    public StatusResult(ErrorInfo2 status, Object value) {
        this.status = Checks.checkNotNull(status, "status");
        this.value = value;
        error = null;
    }
}

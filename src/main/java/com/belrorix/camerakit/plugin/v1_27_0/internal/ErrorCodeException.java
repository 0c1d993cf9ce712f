package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * An I/O failure of a data source that carries the error code that tells why.
 */
public class ErrorCodeException extends IOException {
    public final int reason;

    public ErrorCodeException(int reason) {
        this.reason = reason;
    }

    public ErrorCodeException(int reason, Throwable cause) {
        super(cause);
        this.reason = reason;
    }

    public ErrorCodeException(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public ErrorCodeException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}

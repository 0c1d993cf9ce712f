/*
 * IOException carrying an int status code alongside the cause it wraps.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class StatusCodeException extends IOException {

    public final int statusCode;

    public StatusCodeException(int statusCode, Throwable cause) {
        super(cause);
        this.statusCode = statusCode;
    }
}

/*
 * Error-code exception that carries a status code and the IOException that caused it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class IoStatusException extends ErrorCodeException {
    public IoStatusException(int statusCode, IOException ioException) {
        super(statusCode, ioException);
    }
}

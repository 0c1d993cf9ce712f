package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * An I/O failure while sending a request or reading its response.
 */
public final class RequestException extends IOException {
    public RequestException(String message) {
        super(message);
    }

    public RequestException(String message, Throwable cause) {
        super(message, cause);
    }
}

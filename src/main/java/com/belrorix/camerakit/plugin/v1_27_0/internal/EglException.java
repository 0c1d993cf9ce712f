package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A failed EGL or GL call, shader compile or shader resource read.
 */
public class EglException extends Exception {
    public EglException(String message) {
        super(message);
    }

    public EglException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A failed codec call, tagged with the operation it was doing.
 */
public final class MediaException extends Exception {
    public final CodecOperation operation;

    public MediaException(CodecOperation operation, String message, Throwable cause) {
        super(operation + ": " + message, cause);
        this.operation = operation;
    }
}

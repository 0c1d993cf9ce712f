package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A failure to create or drive a codec, with the codec's direction and name where known.
 */
public final class CodecException extends Exception {
    public final CodecDirection direction;
    public final String codecName;
    public final int flags;

    public CodecException(String message) {
        this(null, message, null, null, 0);
    }

    public CodecException(CodecDirection direction, String message, Throwable cause, String codecName, int flags) {
        super(message, cause);
        this.direction = direction;
        this.codecName = codecName;
        this.flags = flags;
    }

    @Override
    public String getMessage() {
        String message = super.getMessage();
        return "direction=" + direction + ", codec=" + codecName + (message != null ? ": " + message : "");
    }
}

/*
 * An unchecked codec failure that carries the codec direction, the codec name, extra details and
 * the failing step beside the usual message and cause.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A codec step failed; reason says which step, codecName which codec.
 */
public final class CodecFailure extends RuntimeException {
    public final CodecDirection direction;
    public final String codecName;
    public final String details;
    public final CodecFailureReason reason;

    public CodecFailure(CodecDirection direction, String message, Throwable cause, String codecName,
            String details, CodecFailureReason reason) {
        // getMessage is not overridden, unlike in CodecException, so the message does not include
        // the direction or the codec name.
        super(message, cause);
        this.direction = direction;
        this.codecName = codecName;
        this.details = details;
        this.reason = reason;
    }
}

/*
 * Exception for camera setup failures that keeps its own message and cause fields and returns them
 * from getMessage and getCause. Its shorter constructors fill in defaults through the bit-mask
 * constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraSetupException extends BaseException {
    public final Throwable cause;
    public final String message;

    public CameraSetupException(String str) {
        // Mask 6 sets bits 2 and 4, so the cause becomes null and the tag becomes UNKNOWN, while
        // the message is kept.
        this(str, (Throwable) null, 6);
    }

    public final Throwable getCause() {
        return this.cause;
    }

    public final String getMessage() {
        return this.message;
    }

    public CameraSetupException(String str, Throwable th, RecorderState recorderState) {
        super(str, th);
        Preconditions3.checkNotNullParameter(recorderState, "setupErrorTag");
        this.message = str;
        this.cause = th;
    }

    // Bit flags in the last argument mark which parameters fall back to their defaults.
    public CameraSetupException(String str, Throwable th, int i) {
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : th, (i & 4) != 0 ? RecorderState.UNKNOWN : null);
    }

    public CameraSetupException(Throwable th) {
        // Mask 4 keeps the message and the cause and defaults only the tag to UNKNOWN. The message
        // is taken from the cause itself.
        this(th.getMessage(), th, 4);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * The peer (or this side) reset the HTTP/2 stream with errorCode.
 */
public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}

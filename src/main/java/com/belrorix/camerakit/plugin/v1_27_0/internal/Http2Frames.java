package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.logging.Logger;

/**
 * Shared parts of the HTTP/2 frame reader: its logger and its protocol failure.
 */
public final class Http2Frames {
    public static final Logger logger = Logger.getLogger(Http2Frames.class.getName());

    private Http2Frames() {
    }

    /** Fails the read with an IOException (thrown without being declared). */
    public static void fail(String message, Object... args) {
        throw Http2Frames.<RuntimeException>sneaky(new IOException(String.format(message, args)));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

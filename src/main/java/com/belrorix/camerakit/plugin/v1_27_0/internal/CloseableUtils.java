package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

/**
 * Closes a resource at the end of a block: a failure while closing is thrown when the block ended
 * normally, and kept as a suppressed exception of the block's own failure otherwise.
 */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static final void closeFinally(Closeable closeable, Throwable cause) throws java.io.IOException {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}

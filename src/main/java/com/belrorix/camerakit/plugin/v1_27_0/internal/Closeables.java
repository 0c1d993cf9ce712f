/*
 * Closes a resource for a block that may already have failed, so that the earlier failure is not
 * lost.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public abstract class Closeables {
    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    // With a cause present, a close failure is attached to it as suppressed rather
                    // than thrown; the same object is never attached to itself, which
                    // addSuppressed would reject.
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        if (cause != closeException) {
                            cause.addSuppressed(closeException);
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static
    <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}

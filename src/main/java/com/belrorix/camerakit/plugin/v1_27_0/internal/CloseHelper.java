package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Closes a resource at the end of a block. When the block already failed with cause, a failure
 * to close is added to cause as suppressed instead of replacing it.
 */
public final class CloseHelper {
    private CloseHelper() {
    }

    public static void closeSuppressed(AutoCloseable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Throwable e) {
                throw CloseHelper.<RuntimeException>sneaky(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

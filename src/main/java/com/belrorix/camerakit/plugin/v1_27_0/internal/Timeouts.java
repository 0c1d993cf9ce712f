package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.nio.charset.Charset;

/**
 * Shared constants and small helpers of the HTTP transport.
 */
public final class Timeouts {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    private Timeouts() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** Closes the closeable, ignoring a null and any non-fatal exception from close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException rethrown) {
                throw rethrown;
            } catch (Exception ignored) {
            }
        }
    }
}

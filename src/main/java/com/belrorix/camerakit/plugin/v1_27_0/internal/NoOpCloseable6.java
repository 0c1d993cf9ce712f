package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

/**
 * A {@link Closeable} that does nothing when it is closed.
 */
public final class NoOpCloseable6 implements Closeable {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final NoOpCloseable6 INSTANCE = new NoOpCloseable6();

    @Override
    public final void close() {
    }
}

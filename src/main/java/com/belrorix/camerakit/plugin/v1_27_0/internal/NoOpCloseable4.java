/*
 * Closeable whose close does nothing, shared through INSTANCE wherever a Closeable is required.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoOpCloseable4 implements Closeable {
    public static final NoOpCloseable4 INSTANCE = new NoOpCloseable4();

    @Override
    public final void close() {
    }
}

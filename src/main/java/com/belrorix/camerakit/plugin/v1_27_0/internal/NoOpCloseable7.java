/*
 * Provides a single shared Closeable instance whose close method does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoOpCloseable7 implements Closeable {
    public static final NoOpCloseable7 INSTANCE = new NoOpCloseable7();

    @Override
    public final void close() {
    }
}

/*
 * Shared Closeable whose close does nothing, for places that need a Closeable with nothing to
 * release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoOpCloseable3 implements Closeable {
    public static final NoOpCloseable3 INSTANCE = new NoOpCloseable3();

    @Override
    public final void close() {
    }
}

/*
 * Shared Closeable whose close does nothing, for places that need a Closeable but hold no resource
 * to release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoOpCloseable9 implements Closeable {
    public static final NoOpCloseable9 INSTANCE = new NoOpCloseable9();

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
    }
}

/*
 * Closeable whose close does nothing, shared through the NO_OP singleton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoOpCloseable2 implements Closeable {
    public static final NoOpCloseable2 NO_OP = new NoOpCloseable2();

    @Override
    public final void close() {
    }
}

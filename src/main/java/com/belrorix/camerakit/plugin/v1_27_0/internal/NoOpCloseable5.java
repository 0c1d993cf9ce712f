/*
 * A Closeable whose close does nothing, shared through the EMPTY singleton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoOpCloseable5 implements Closeable {
    public static final NoOpCloseable5 EMPTY = new NoOpCloseable5();

    @Override
    public final void close() {
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

/**
 * A handle whose close does nothing.
 */
public final class NoopHolder implements Closeable {
    public static final NoopHolder INSTANCE = new NoopHolder();

    private NoopHolder() {
    }

    @Override
    public void close() {
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;

public final class NoopCloseable implements Closeable {
    public static final NoopCloseable INSTANCE = new NoopCloseable();
    
    /**
     * Does nothing, so the instance can be closed any number of times.
     */
    @Override
    public final void close() {
    }
}

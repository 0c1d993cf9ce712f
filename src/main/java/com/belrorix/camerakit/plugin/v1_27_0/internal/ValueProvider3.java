package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Provider of one binding of a component graph; each get() may build a new instance unless the
 * provider is wrapped in a SynchronizedLazy.
 */
public interface ValueProvider3 {
    Object get();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hook for HTTP events (such as received cookies); INSTANCE ignores them all.
 */
public interface NoOpEventListener {
    NoOpEventListener INSTANCE = new NoOpEventListener() {
    };
}

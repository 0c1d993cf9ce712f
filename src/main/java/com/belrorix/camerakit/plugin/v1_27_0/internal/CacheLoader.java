package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Loads what the lens needs and emits it.
 */
public interface CacheLoader {
    Object load(Object lens);
}

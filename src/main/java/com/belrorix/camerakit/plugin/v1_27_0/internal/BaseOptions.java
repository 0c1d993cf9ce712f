package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the lens sources and their empty result.
 */
public abstract class BaseOptions {

    /** The int argument is ignored. */
    public BaseOptions(int unused) {
    }
}

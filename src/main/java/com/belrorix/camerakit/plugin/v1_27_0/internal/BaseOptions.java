package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Base of the media picker actions, the lens sources and their empty result.
 */
public abstract class BaseOptions {

    /** The int argument is ignored; both constructors do the same. */
    public BaseOptions(int unused) {
        this();
    }

    public BaseOptions() {
    }
}

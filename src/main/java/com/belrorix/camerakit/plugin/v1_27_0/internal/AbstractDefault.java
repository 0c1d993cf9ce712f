package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Both constructors give the same state; no timestamp is stored.
 */
public abstract class AbstractDefault implements Timestamped {
    // The timestamp argument is ignored.
    public AbstractDefault(long timestamp) {
        this();
    }

    public AbstractDefault() {
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds the given selector as its Component delegate.
 */
public final class ConfigHolder4 {
    public ConfigHolder4(ByteCountThrottle selector) {
        delegate = selector;
    }

    public final Component delegate;
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds the given selector as the stream tracer it hands out.
 */
public final class ConfigHolder4 {
    public ConfigHolder4(ByteCountThrottle selector) {
        delegate = selector;
    }

    public final ProgressListener2 delegate;
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The MediaFormat keys a video format must carry.
 */
public final class MediaFormatKeys {
    public static final String[] VALUES = {"mime", "width", "height"};

    private MediaFormatKeys() {
    }
}

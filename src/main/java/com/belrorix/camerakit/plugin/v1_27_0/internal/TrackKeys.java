package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The listed form of a track key: keys are immutable, so a key is listed as it is.
 */
public final class TrackKeys {
    private TrackKeys() {
    }

    public static Object from(Object key) {
        return key;
    }
}

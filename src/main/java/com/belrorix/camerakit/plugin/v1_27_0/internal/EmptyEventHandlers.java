/*
 * Provides static no-op handlers for PlaybackListener events. Each method takes the listener plus
 * the event's arguments and has an empty body, so calling any of them changes nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * No body reads its parameters, so a null listener or any argument value is accepted without
 * effect.
 */
public abstract class EmptyEventHandlers {
    public static void onStart(PlaybackListener listener) {
    }

    public static void setAlpha(PlaybackListener listener, float f) {
    }

    public static void setActive(PlaybackListener listener, boolean z) {
    }

    public static void setColor(PlaybackListener listener, int i) {
    }

    public static void setSize(PlaybackListener listener, int i, int i2) {
    }

    public static void setVisible(PlaybackListener listener, int i, boolean z) {
    }

    public static void setFilter(PlaybackListener listener, PathSet pathSet) {
    }

    public static void setPaint(PlaybackListener listener, ValueHolder2 valueHolder2) {
    }

    public static void setTile(PlaybackListener listener, CacheKey cacheKey, int i) {
    }

    public static void setRange(PlaybackListener listener, PlaybackPosition first, PlaybackPosition second, int i) {
    }

    public static void setShader(PlaybackListener listener, MediaInfo mediaInfo) {
    }

    public static void setEnabled(PlaybackListener listener, boolean z) {
    }

    public static void onStop(PlaybackListener listener) {
    }

    public static void onReset(PlaybackListener listener) {
    }
}

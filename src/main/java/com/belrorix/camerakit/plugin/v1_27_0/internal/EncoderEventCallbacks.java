/*
 * Holds one static method per encoder event, each taking an EncoderEventListener first and that
 * event's data after it. Every body is empty, so calling any of them has no effect and all of
 * their arguments, the listener included, are ignored. They serve as do-nothing defaults that a
 * caller can invoke without checks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The class is abstract and has only static members, so it is used through its name and never
 * instantiated directly.
 */
public abstract class EncoderEventCallbacks {
    public static void onStart(EncoderEventListener listener) {
    }

    public static void onStop(EncoderEventListener listener, int i) {
    }

    public static void onPause(EncoderEventListener listener, int i, boolean z) {
    }

    public static void onError(EncoderEventListener listener, EncoderError error) {
    }

    public static void onConfigured(EncoderEventListener listener, ComponentList componentList, ValueArrayHolder valueArrayHolder) {
    }

    public static void onBuffer(EncoderEventListener listener, Source3 source3, int i) {
    }

    public static void onMetadata(EncoderEventListener listener, PlaybackParameters playbackParameters) {
    }

    public static void onSegment(EncoderEventListener listener, ValueHolder2 valueHolder2) {
    }

    public static void onSample(EncoderEventListener listener, CacheKey cacheKey, int i) {
    }

    /**
     * The old size comes before the new size in the parameter list; as in the other methods,
     * neither is read.
     */
    public static void onResize(EncoderEventListener listener, Resolution oldSize, Resolution newSize, int i) {
    }

    public static void onFormat(EncoderEventListener listener, MediaMetadata mediaMetadata) {
    }

    public static void onTrackChange(EncoderEventListener listener, TrackInfo trackInfo) {
    }

    public static void onSeek(EncoderEventListener listener, boolean z) {
    }

    public static void onRepeat(EncoderEventListener listener) {
    }

    public static void onRelease(EncoderEventListener listener, int i) {
    }

    public static void onBuffering(EncoderEventListener listener, int i, boolean z) {
    }

    public static void onRetry(EncoderEventListener listener) {
    }

    public static void onFlush(EncoderEventListener listener, int i) {
    }

    public static void onMute(EncoderEventListener listener, boolean z) {
    }

    public static void onReset(EncoderEventListener listener, int i) {
    }

    public static void onEnd(EncoderEventListener listener) {
    }
}

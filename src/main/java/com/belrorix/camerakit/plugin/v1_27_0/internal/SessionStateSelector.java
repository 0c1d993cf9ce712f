package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a camera lifecycle state to whether video is being recorded.
 */
public final class SessionStateSelector implements ValueMapper2 {
    public static final SessionStateSelector INSTANCE = new SessionStateSelector();

    @Override
    public final Object apply(Object value) {
        Preconditions5.checkNotNullParameter(value, "it");
        return Boolean.valueOf(value instanceof VideoRecording);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A message the native lens core logged, with its level.
 */
public final class NativeLogEvent {
    public final LogLevel level;
    public final String message;

    public NativeLogEvent(LogLevel level, String message) {
        this.level = level;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "NativeLogEvent(level=" + this.level + ", message=" + this.message + ')';
    }
}

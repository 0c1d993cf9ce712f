/*
 * Immutable value holder for two integer flags, one for video and one for audio. Equality, hashing
 * and the string form all use both fields, so two instances with equal flags are interchangeable,
 * for example as map keys.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AsyncRecordingConfig {
    public final int asyncVideoFlag;
    public final int asyncAudioFlag;

    public AsyncRecordingConfig() {
        // Both flags default to zero.
        this(0, 0);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AsyncRecordingConfig)) {
            return false;
        }
        AsyncRecordingConfig asyncRecordingConfig = (AsyncRecordingConfig) o;
        if (this.asyncVideoFlag != asyncRecordingConfig.asyncVideoFlag) {
            return false;
        }
        return this.asyncAudioFlag == asyncRecordingConfig.asyncAudioFlag;
    }

    @Override
    public final int hashCode() {
        // Combines both flags. For example, video 2 and audio 3 give 2 * 31 + 3 = 65.
        return (this.asyncVideoFlag * 31) + this.asyncAudioFlag;
    }

    @Override
    public final String toString() {
        return "AsyncRecordingConfig(asyncVideoFlag=" + this.asyncVideoFlag + ", asyncAudioFlag=" + this.asyncAudioFlag + ")";
    }

    public AsyncRecordingConfig(int asyncVideoFlag, int asyncAudioFlag) {
        this.asyncVideoFlag = asyncVideoFlag;
        this.asyncAudioFlag = asyncAudioFlag;
    }
}

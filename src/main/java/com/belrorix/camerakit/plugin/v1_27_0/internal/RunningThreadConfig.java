/*
 * Value object that holds a video thread priority and an audio thread priority, with equality,
 * hashing and a string form built from both fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunningThreadConfig extends ThreadConfig {
    public final int videoThreadPriority;

    public final int audioThreadPriority;

    public RunningThreadConfig(int videoThreadPriority, int audioThreadPriority) {
        super(0);
        this.videoThreadPriority = videoThreadPriority;
        this.audioThreadPriority = audioThreadPriority;
    }
    public RunningThreadConfig() {
        // The no-argument form stores Integer.MIN_VALUE for both priorities.
        this(Integer.MIN_VALUE, Integer.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, and because the class is final, equality stays symmetric.
        if (!(obj instanceof RunningThreadConfig)) {
            return false;
        }
        RunningThreadConfig runningThreadConfig = (RunningThreadConfig) obj;
        return this.videoThreadPriority == runningThreadConfig.videoThreadPriority && this.audioThreadPriority == runningThreadConfig.audioThreadPriority;
    }
    @Override
    public final int hashCode() {
        // The hash is 31 times the video priority plus the audio priority, with int overflow
        // wrapping; video 2 and audio 5 give 67.
        int i = this.videoThreadPriority * 31;
        return this.audioThreadPriority + i;
    }
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("RunningThreadConfig(videoThreadPriority=");
        stringBuilder.append(this.videoThreadPriority);
        stringBuilder.append(", audioThreadPriority=");
        stringBuilder.append(this.audioThreadPriority);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}

/*
 * Holds the timing figures of one audio/video recording, in milliseconds except for the audio
 * record buffer size, as a mutable object with value equality. Nine fields are public and can be
 * reassigned after construction. The two first-video-frame timestamps are final and are set only
 * by the constructor. equals, hashCode and toString all walk the eleven fields in the full
 * constructor's parameter order, so two instances are equal only when every field matches.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AvSyncMetrics {
    public long audioTrackDurationMs;
    public int audioRecordBufferSize;
    public long firstAudioFrameTimestampMsByFirstTimestamp;
    public long firstAudioFrameTimestampMsByLastTimestamp;
    /**
     * Final, so the camera-side and received timestamps of the first video frame keep the values
     * passed to the constructor for the instance's lifetime.
     */
    public final long firstVideoFrameCameraTimestampMs;
    public final long firstVideoFrameReceivedTimestampMs;
    public long lastAudioFrameTimestampMs;
    public long silentAudioFramesDurationMs;
    public long startAudioRecordingTimestampMs;
    public long startMediaRecorderTimestampMs;
    public long videoTrackDurationMs;

    /**
     * Starts all eleven fields at -1. This includes the two final video timestamps, which cannot
     * be changed afterwards.
     */
    public AvSyncMetrics() {
        this(-1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1);
    }

    public final void setAudioRecordBufferSize(int i) {
        this.audioRecordBufferSize = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null and foreign types without a cast failure.
        if (!(obj instanceof AvSyncMetrics)) {
            return false;
        }
        AvSyncMetrics other = (AvSyncMetrics) obj;
        if (this.startMediaRecorderTimestampMs != other.startMediaRecorderTimestampMs) {
            return false;
        }
        if (this.startAudioRecordingTimestampMs != other.startAudioRecordingTimestampMs) {
            return false;
        }
        if (this.silentAudioFramesDurationMs != other.silentAudioFramesDurationMs) {
            return false;
        }
        if (this.firstAudioFrameTimestampMsByFirstTimestamp != other.firstAudioFrameTimestampMsByFirstTimestamp) {
            return false;
        }
        if (this.firstAudioFrameTimestampMsByLastTimestamp != other.firstAudioFrameTimestampMsByLastTimestamp) {
            return false;
        }
        if (this.lastAudioFrameTimestampMs != other.lastAudioFrameTimestampMs) {
            return false;
        }
        if (this.firstVideoFrameCameraTimestampMs != other.firstVideoFrameCameraTimestampMs) {
            return false;
        }
        if (this.firstVideoFrameReceivedTimestampMs != other.firstVideoFrameReceivedTimestampMs) {
            return false;
        }
        if (this.audioTrackDurationMs != other.audioTrackDurationMs) {
            return false;
        }
        if (this.videoTrackDurationMs != other.videoTrackDurationMs) {
            return false;
        }
        if (this.audioRecordBufferSize != other.audioRecordBufferSize) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplies by 31 over the ten long fields in constructor order and adds the int buffer
        // size last, unhashed. Long.hashCode(-1L) is 0, so a default-constructed instance hashes
        // to -1: each long step contributes 0 and the final term adds -1. Reassigning any mutable
        // field changes the hash, so an instance must not be mutated while it is a key in a
        // hash-based collection.
        return (((((((((((((((((((Long.hashCode(this.startMediaRecorderTimestampMs) * 31) + Long.hashCode(this.startAudioRecordingTimestampMs)) * 31) + Long.hashCode(this.silentAudioFramesDurationMs)) * 31) + Long.hashCode(this.firstAudioFrameTimestampMsByFirstTimestamp)) * 31) + Long.hashCode(this.firstAudioFrameTimestampMsByLastTimestamp)) * 31) + Long.hashCode(this.lastAudioFrameTimestampMs)) * 31) + Long.hashCode(this.firstVideoFrameCameraTimestampMs)) * 31) + Long.hashCode(this.firstVideoFrameReceivedTimestampMs)) * 31) + Long.hashCode(this.audioTrackDurationMs)) * 31) + Long.hashCode(this.videoTrackDurationMs)) * 31) + this.audioRecordBufferSize;
    }

    @Override
    public final String toString() {
        return "AvSyncMetrics(startMediaRecorderTimestampMs=" + this.startMediaRecorderTimestampMs + ", startAudioRecordingTimestampMs=" + this.startAudioRecordingTimestampMs + ", silentAudioFramesDurationMs=" + this.silentAudioFramesDurationMs + ", firstAudioFrameTimestampMsByFirstTimestamp=" + this.firstAudioFrameTimestampMsByFirstTimestamp + ", firstAudioFrameTimestampMsByLastTimestamp=" + this.firstAudioFrameTimestampMsByLastTimestamp + ", lastAudioFrameTimestampMs=" + this.lastAudioFrameTimestampMs + ", firstVideoFrameCameraTimestampMs=" + this.firstVideoFrameCameraTimestampMs + ", firstVideoFrameReceivedTimestampMs=" + this.firstVideoFrameReceivedTimestampMs + ", audioTrackDurationMs=" + this.audioTrackDurationMs + ", videoTrackDurationMs=" + this.videoTrackDurationMs + ", audioRecordBufferSize=" + this.audioRecordBufferSize + ')';
    }

    /**
     * Parameters follow the equals and hashCode order, not the declaration order. j sets
     * startMediaRecorderTimestampMs, j7 and j8 set the final video timestamps, j9 and j10 set the
     * audio and video track durations, and i sets the buffer size.
     */
    public AvSyncMetrics(long j, long j2, long j3, long j4, long j5, long j6, long j7, long j8, long j9, long j10, int i) {
        this.startMediaRecorderTimestampMs = j;
        this.startAudioRecordingTimestampMs = j2;
        this.silentAudioFramesDurationMs = j3;
        this.firstAudioFrameTimestampMsByFirstTimestamp = j4;
        this.firstAudioFrameTimestampMsByLastTimestamp = j5;
        this.lastAudioFrameTimestampMs = j6;
        this.firstVideoFrameCameraTimestampMs = j7;
        this.firstVideoFrameReceivedTimestampMs = j8;
        this.audioTrackDurationMs = j9;
        this.videoTrackDurationMs = j10;
        this.audioRecordBufferSize = i;
    }
}

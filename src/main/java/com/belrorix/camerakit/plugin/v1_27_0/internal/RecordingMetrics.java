/*
 * Holds timing, format and per-frame figures gathered for one recording, with value-style
 * equality, hashing and text output over all twelve fields. The fields are public and mutable, so
 * equals and hashCode change if a field is changed after the object is stored in a hash-based
 * collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaFormat;

import java.util.Map;

public final class RecordingMetrics {

    /**
     * Delays and durations are in milliseconds; -1 in any of these or in the frame count marks a
     * value not yet recorded, as the no-argument constructor sets.
     */
    public long audioRecordStartDelayMs;
    public long audioRecordDurationMs;
    public long audioRecorderInitDelayMs;
    public long audioEncoderInitDelayMs;
    public long videoEncoderInitDelayMs;
    public long mixerInitDelayMs;
    public MediaFormat videoFormat;
    public MediaFormat audioFormat;
    public Map videoEncoderFrameMetrics;
    public boolean noiseSuppressorEnabled;
    public int outOfOrderVideoFrameCount;
    public AvSyncMetrics avSyncMetrics;

    /**
     * Starts every long and the out-of-order count at -1, the flag at false and every object field
     * at null.
     */
    public RecordingMetrics() {
        this((long) -1, (long) -1, (long) -1, (long) -1, false, (long) -1, (long) -1, -1, null, null, null, null);
    }

    /**
     * Parameters come in a different order from the field declarations, starting with
     * mixerInitDelayMs, so positional callers must follow this list, not the field list.
     */
    public RecordingMetrics(
            final long mixerInitDelayMs,
            final long videoEncoderInitDelayMs,
            final long audioEncoderInitDelayMs,
            final long audioRecorderInitDelayMs,
            final boolean noiseSuppressorEnabled,
            final long audioRecordStartDelayMs,
            final long audioRecordDurationMs,
            final int outOfOrderVideoFrameCount,
            final Map videoEncoderFrameMetrics,
            final AvSyncMetrics avSyncMetrics,
            final MediaFormat videoFormat,
            final MediaFormat audioFormat
    ) {
        this.audioRecordStartDelayMs = audioRecordStartDelayMs;
        this.audioRecordDurationMs = audioRecordDurationMs;
        this.audioRecorderInitDelayMs = audioRecorderInitDelayMs;
        this.audioEncoderInitDelayMs = audioEncoderInitDelayMs;
        this.videoEncoderInitDelayMs = videoEncoderInitDelayMs;
        this.mixerInitDelayMs = mixerInitDelayMs;
        this.videoFormat = videoFormat;
        this.audioFormat = audioFormat;
        this.videoEncoderFrameMetrics = videoEncoderFrameMetrics;
        this.noiseSuppressorEnabled = noiseSuppressorEnabled;
        this.outOfOrderVideoFrameCount = outOfOrderVideoFrameCount;
        this.avSyncMetrics = avSyncMetrics;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordingMetrics)) {
            return false;
        }
        RecordingMetrics other = (RecordingMetrics) o;
        // Primitives are compared first with ==, then the map, sync metrics and both formats
        // through Equality.areEqual; all twelve fields must match.
        return mixerInitDelayMs == other.mixerInitDelayMs
                && videoEncoderInitDelayMs == other.videoEncoderInitDelayMs
                && audioEncoderInitDelayMs == other.audioEncoderInitDelayMs
                && audioRecorderInitDelayMs == other.audioRecorderInitDelayMs
                && noiseSuppressorEnabled == other.noiseSuppressorEnabled
                && audioRecordStartDelayMs == other.audioRecordStartDelayMs
                && audioRecordDurationMs == other.audioRecordDurationMs
                && outOfOrderVideoFrameCount == other.outOfOrderVideoFrameCount
                && Equality.areEqual(videoEncoderFrameMetrics, other.videoEncoderFrameMetrics)
                && Equality.areEqual(avSyncMetrics, other.avSyncMetrics)
                && Equality.areEqual(videoFormat, other.videoFormat)
                && Equality.areEqual(audioFormat, other.audioFormat)
                // muxer statistics and media analysis info are always null
                && Equality.areEqual(null, null)
                && Equality.areEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits with XOR, so -1 hashes to 0; a default
        // instance therefore reaches -1 after the frame count and ends at -1 × 31^6 = -887503681.
        int result = Long.hashCode(mixerInitDelayMs);
        result = 31 * result + Long.hashCode(videoEncoderInitDelayMs);
        result = 31 * result + Long.hashCode(audioEncoderInitDelayMs);
        result = 31 * result + Long.hashCode(audioRecorderInitDelayMs);
        result = 31 * result + (noiseSuppressorEnabled ? 1 : 0);
        result = 31 * result + Long.hashCode(audioRecordStartDelayMs);
        result = 31 * result + Long.hashCode(audioRecordDurationMs);
        result = 31 * result + outOfOrderVideoFrameCount;
        // Null object fields contribute 0, so a missing map or format still hashes.
        result = 31 * result + (videoEncoderFrameMetrics == null ? 0 : videoEncoderFrameMetrics.hashCode());
        result = 31 * result + (avSyncMetrics == null ? 0 : avSyncMetrics.hashCode());
        result = 31 * result + (videoFormat == null ? 0 : videoFormat.hashCode());
        result = 31 * result + (audioFormat == null ? 0 : audioFormat.hashCode());
        // muxer statistics and media analysis info are always null
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public final String toString() {
        // Field order here follows the constructor, not the declarations, and the last two entries
        // are printed as fixed text.
        return "RecordingMetrics(mixerInitDelayMs=" + mixerInitDelayMs + ", videoEncoderInitDelayMs=" + videoEncoderInitDelayMs
                + ", audioEncoderInitDelayMs=" + audioEncoderInitDelayMs + ", audioRecorderInitDelayMs=" + audioRecorderInitDelayMs
                + ", noiseSuppressorEnabled=" + noiseSuppressorEnabled
                + ", audioRecordStartDelayMs=" + audioRecordStartDelayMs + ", audioRecordDurationMs=" + audioRecordDurationMs
                + ", outOfOrderVideoFrameCount=" + outOfOrderVideoFrameCount
                + ", videoEncoderFrameMetrics=" + videoEncoderFrameMetrics + ", avSyncMetrics=" + avSyncMetrics
                + ", videoFormat=" + videoFormat + ", audioFormat="
                + audioFormat + ", muxerStatistics=null, mediaAnalysisInfo=null)";
    }

}

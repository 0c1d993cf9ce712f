/*
 * An immutable timing value. durationUs is stored as given and is never checked against endTimeUs
 * minus startTimeUs. Equality compares all five fields, and the hash mixes them with 31 in the
 * same order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Timing of a media item: start, end and duration in microseconds, playback speed and volume.
 */
public final class TimingInfo {
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final float playbackSpeed;
    public final float volume;

    public TimingInfo(long startTimeUs, long endTimeUs, long durationUs, float playbackSpeed, float volume) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        this.playbackSpeed = playbackSpeed;
        this.volume = volume;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimingInfo)) {
            return false;
        }
        TimingInfo other = (TimingInfo) obj;
        // Floats are compared with ==, so a NaN speed or volume makes an instance unequal to any
        // other instance. The same object still equals itself through the this == obj check above.
        return startTimeUs == other.startTimeUs && endTimeUs == other.endTimeUs
                && durationUs == other.durationUs && playbackSpeed == other.playbackSpeed
                && volume == other.volume;
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(startTimeUs);
        result = 31 * result + Long.hashCode(endTimeUs);
        result = 31 * result + Long.hashCode(durationUs);
        // floatToIntBits turns each float into its bit pattern; for example, 1.0f gives
        // 0x3F800000.
        result = 31 * result + Float.floatToIntBits(playbackSpeed);
        return 31 * result + Float.floatToIntBits(volume);
    }
}

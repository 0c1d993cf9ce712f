/*
 * Immutable pair of playback speed and pitch, both required to be positive, with a shared DEFAULT
 * of 1.0 for each. speedMillis keeps the speed scaled by 1000 and rounded, for example 1.5 gives
 * 1500 and 0.0004 gives 0. equals and hashCode look only at speed and pitch, so equal instances
 * also share speedMillis.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

public final class PlaybackParameters {
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f, 1.0f);
    public final float pitch;
    public final float speed;
    public final int speedMillis;

    static {
        new EmptySubscriber();
    }

    public PlaybackParameters(float speed, float pitch) {
        // checkArgument is given false for a zero or negative speed or pitch before any field is
        // set.
        Preconditions7.checkArgument(speed > 0.0f);
        Preconditions7.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        this.speedMillis = Math.round(speed * 1000.0f);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || PlaybackParameters.class != obj.getClass()) {
                return false;
            }
            PlaybackParameters playbackParameters = (PlaybackParameters) obj;
            // Exact float comparison: 1.0f and 1.0000001f count as different.
            if (this.speed != playbackParameters.speed || this.pitch != playbackParameters.pitch) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Mixes the raw bit patterns of both values; as both are positive, values equal under
        // equals also have equal bits here.
        return ((Float.floatToRawIntBits(this.speed) + 527) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override // java.lang.Object
    public final String toString() {
        int sdkInt = SampleConstants.SDK_INT;
        // Locale.US fixes the decimal point, so speed 1.5 prints as 1.50 whatever the device
        // locale.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }
}

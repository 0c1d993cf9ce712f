/*
 * Describes audio attributes as four int values and turns them into an Android AudioAttributes
 * object on first request, caching it afterwards. The shared DEFAULT instance takes its values
 * from a freshly created AudioAttributesConfigBuilder. Equality and hashing use only the four
 * ints, so the cached object never affects comparisons.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioAttributes;

public final class AudioAttributesConfig {
    public static final AudioAttributesConfig DEFAULT;
    /**
     * Null until getAudioAttributes first runs; access is unsynchronized, so two threads making
     * the first call at once may each build an object.
     */
    public AudioAttributes audioAttributes;
    public final int contentType;
    public final int flags;
    public final int usage;
    public final int allowedCapturePolicy;

    static {
        AudioAttributesConfigBuilder builder = new AudioAttributesConfigBuilder();
        DEFAULT = new AudioAttributesConfig(
                builder.contentType,
                builder.flags,
                builder.usage,
                builder.allowedCapturePolicy);
        new EmptySubscriber();
    }

    public AudioAttributesConfig(int contentType, int flags, int usage, int allowedCapturePolicy) {
        this.contentType = contentType;
        this.flags = flags;
        this.usage = usage;
        this.allowedCapturePolicy = allowedCapturePolicy;
    }

    public final AudioAttributes getAudioAttributes() {
        if (this.audioAttributes == null) {
            AudioAttributes.Builder builder =
                    new AudioAttributes.Builder().setContentType(this.contentType).setFlags(this.flags).setUsage(this.usage);
            // The allowed-capture-policy setter only exists from API level 29, so on older SDKs
            // that field is left out of the built attributes.
            if (SampleConstants.SDK_INT >= 29) {
                builder.setAllowedCapturePolicy(this.allowedCapturePolicy);
            }
            this.audioAttributes = builder.build();
        }
        return this.audioAttributes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && AudioAttributesConfig.class == obj.getClass()) {
            AudioAttributesConfig other = (AudioAttributesConfig) obj;
            return this.contentType == other.contentType
                    && this.flags == other.flags
                    && this.usage == other.usage
                    && this.allowedCapturePolicy == other.allowedCapturePolicy;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 seeded by 527 (17 * 31); for example, contentType 0, flags 0,
        // usage 1 and policy 1 give ((527*31+0)*31+1)*31+1 = 15699889.
        return (((this.contentType + 527) * 31 + this.flags) * 31 + this.usage) * 31 + this.allowedCapturePolicy;
    }
}

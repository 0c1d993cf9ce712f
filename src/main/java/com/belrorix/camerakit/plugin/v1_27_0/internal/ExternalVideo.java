/*
 * Holds an external video clip as a value: its uri and rotation come from the constructor, while
 * start position 0, end position 1 and volume 1 are fixed. equals, hashCode and toString all cover
 * the same five fields, so equal instances hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExternalVideo extends AbstractBase9 {
    public final AbstractIntBaseAlt uri;
    public final float startPosition;
    public final float endPosition;
    public final float volume;

    public final ImageRotation rotation;

    public ExternalVideo(AbstractIntBaseAlt uri, ImageRotation rotation) {
        super(0);
        this.uri = uri;
        // Every instance gets these same three values; only uri and rotation differ between
        // instances.
        this.startPosition = 0.0f;
        this.endPosition = 1.0f;
        this.volume = 1.0f;
        this.rotation = rotation;
    }

    @Override
    public String toString() {
        return "ExternalVideo(uri=" + this.uri + ", startPosition=" + this.startPosition + ", endPosition=" + this.endPosition + ", volume=" + this.volume + ", rotation=" + this.rotation + ")";
    }

    @Override
    public int hashCode() {
        // uri and rotation must be non-null, since hashCode dereferences both.
        int hash = this.uri.hashCode() * 31;
        int withStart = HashCodes.floatHash(this.startPosition, hash, 31);
        int withEnd = HashCodes.floatHash(this.endPosition, withStart, 31);
        int withVolume = HashCodes.floatHash(this.volume, withEnd, 31);
        // The rotation hash is added last without another multiply by 31.
        return this.rotation.hashCode() + withVolume;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof ExternalVideo)) return false;
        
        ExternalVideo externalVideo = (ExternalVideo) other;
        if (!Preconditions5.areEqual(this.uri, externalVideo.uri)) {
            return false;
        }
        
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, unlike the ==
        // operator.
        if (Float.compare(this.startPosition, externalVideo.startPosition) != 0) {
            return false;
        }
        
        if (Float.compare(this.endPosition, externalVideo.endPosition) != 0) {
            return false;
        }
        
        if (Float.compare(this.volume, externalVideo.volume) != 0) {
            return false;
        }
        
        // Rotations are compared by reference with ==.
        return this.rotation == externalVideo.rotation;
    }
}

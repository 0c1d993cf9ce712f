/*
 * Holds eight tracking flags as an immutable value with field-by-field equals, hashCode and
 * toString. DEFAULT turns on asyncMode, asyncInitialization and enableAlpha and leaves the other
 * five off.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrackingConfiguration {

    public static final TrackingConfiguration DEFAULT = new TrackingConfiguration(true, true, false, false, false, false, true, false);
    public final boolean asyncMode;
    public final boolean asyncInitialization;
    public final boolean cacheByTimestamp;
    public final boolean useTimestampAsCurrentTime;
    public final boolean postCaptureMode;
    public final boolean transcodingMode;
    public final boolean enableAlpha;
    public final boolean useDeviceOrientationForFaceDetection;

    /**
     * Arguments are positional in field order, asyncMode first and
     * useDeviceOrientationForFaceDetection last; swapping two booleans still compiles but changes
     * the meaning.
     */
    public TrackingConfiguration(boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8) {
        this.asyncMode = z;
        this.asyncInitialization = z2;
        this.cacheByTimestamp = z3;
        this.useTimestampAsCurrentTime = z4;
        this.postCaptureMode = z5;
        this.transcodingMode = z6;
        this.enableAlpha = z7;
        this.useDeviceOrientationForFaceDetection = z8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TrackingConfiguration) {
            TrackingConfiguration trackingConfiguration = (TrackingConfiguration) obj;
            // All eight flags must match; objects of other types, and null, are never equal.
            return this.asyncMode == trackingConfiguration.asyncMode && this.asyncInitialization == trackingConfiguration.asyncInitialization && this.cacheByTimestamp == trackingConfiguration.cacheByTimestamp && this.useTimestampAsCurrentTime == trackingConfiguration.useTimestampAsCurrentTime && this.postCaptureMode == trackingConfiguration.postCaptureMode && this.transcodingMode == trackingConfiguration.transcodingMode && this.enableAlpha == trackingConfiguration.enableAlpha && this.useDeviceOrientationForFaceDetection == trackingConfiguration.useDeviceOrientationForFaceDetection;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.asyncMode ? 1 : 0;
        int i2 = this.asyncInitialization ? 1 : 0;
        int i3 = this.cacheByTimestamp ? 1 : 0;
        int i4 = this.useTimestampAsCurrentTime ? 1 : 0;
        int i5 = this.postCaptureMode ? 1 : 0;
        int i6 = this.transcodingMode ? 1 : 0;
        int i7 = this.enableAlpha ? 1 : 0;
        int i8 = this.useDeviceOrientationForFaceDetection ? 1 : 0;
        // Each flag counts as 1 or 0 and is folded in with factor 31, the first flag most
        // significant. All false gives 0, only the last flag gives 1, and only enableAlpha gives
        // 31. Int arithmetic wraps, so DEFAULT hashes to -1664653249.
        return (((((((((((((i * 31) + i2) * 31) + i3) * 31) + i4) * 31) + i5) * 31) + i6) * 31) + i7) * 31) + i8;
    }

    @Override
    public final String toString() {
        // Prints every flag by name; DEFAULT begins TrackingConfiguration(asyncMode=true,
        // asyncInitialization=true, cacheByTimestamp=false, and continues in field order.
        StringBuilder p = new StringBuilder("TrackingConfiguration(asyncMode=");
        p.append(this.asyncMode);
        p.append(", asyncInitialization=");
        p.append(this.asyncInitialization);
        p.append(", cacheByTimestamp=");
        p.append(this.cacheByTimestamp);
        p.append(", useTimestampAsCurrentTime=");
        p.append(this.useTimestampAsCurrentTime);
        p.append(", postCaptureMode=");
        p.append(this.postCaptureMode);
        p.append(", transcodingMode=");
        p.append(this.transcodingMode);
        p.append(", enableAlpha=");
        p.append(this.enableAlpha);
        p.append(", useDeviceOrientationForFaceDetection=");
        p.append(this.useDeviceOrientationForFaceDetection);
        p.append(')');
        return p.toString();
    }
}

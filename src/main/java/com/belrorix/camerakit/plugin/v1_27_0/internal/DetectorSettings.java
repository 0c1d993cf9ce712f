/*
 * Settings value that stores only preferSpeedOverAccuracy and drops the other two constructor
 * flags.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DetectorSettings {
    public final boolean preferSpeedOverAccuracy;

    public DetectorSettings(boolean preferSpeedOverAccuracy, boolean detectLargestFaceOnly, boolean detectLandmarks) {
        this.preferSpeedOverAccuracy = preferSpeedOverAccuracy;
    }

    public final boolean getPreferSpeedOverAccuracy() {
        return this.preferSpeedOverAccuracy;
    }

    /**
     * Equality looks only at the stored flag, so two settings built with different dropped flags
     * compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DetectorSettings)) {
                return false;
            }
            DetectorSettings detectorSettings = (DetectorSettings) obj;
            if (this.preferSpeedOverAccuracy != detectorSettings.preferSpeedOverAccuracy) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The two zero terms stand where the dropped flags would go. True hashes to (1 * 31 + 0) *
        // 31 + 0 = 961, and false hashes to 0.
        return ((((this.preferSpeedOverAccuracy ? 1 : 0) * 31) + 0) * 31) + 0;
    }

    @Override
    public final String toString() {
        // The two dropped flags are always printed as false, whatever the constructor received.
        return "Settings(preferSpeedOverAccuracy=" + this.preferSpeedOverAccuracy + ", detectLargestFaceOnly=false, detectLandmarks=false)";
    }
}

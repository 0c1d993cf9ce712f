/*
 * Value object holding a set of screen zones with input and preview sizes, each passed through
 * Intrinsics2.i at construction. equals compares all three fields, hashCode folds them with
 * multiplier 31, and toString lists them as Result(...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class ZoneLayoutResult {
    /**
     * The set reference is kept exactly as passed, not copied.
     */
    public final Set screenZones;
    public final Size inputSize;
    public final Size previewSize;

    public ZoneLayoutResult(Set set, Size size, Size size2) {
        Intrinsics2.i(set, "screenZones");
        Intrinsics2.i(size, "inputSize");
        Intrinsics2.i(size2, "previewSize");
        this.screenZones = set;
        this.inputSize = size;
        this.previewSize = size2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZoneLayoutResult)) {
            return false;
        }
        ZoneLayoutResult zoneLayoutResult = (ZoneLayoutResult) obj;
        // A difference in any one of the three fields makes the objects unequal.
        if (!Intrinsics2.e(this.screenZones, zoneLayoutResult.screenZones) || !Intrinsics2.e(this.inputSize, zoneLayoutResult.inputSize) || !Intrinsics2.e(this.previewSize, zoneLayoutResult.previewSize)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computed as (zones * 31 + input) * 31 + preview; e.g. hashes 1, 2 and 3 give (31 + 2) *
        // 31 + 3 = 1026.
        return this.previewSize.hashCode() + ((this.inputSize.hashCode() + (this.screenZones.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "Result(screenZones=" + this.screenZones + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ')';
    }
}

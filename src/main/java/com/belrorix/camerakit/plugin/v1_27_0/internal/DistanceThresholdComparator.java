/*
 * Treats two Locations as equivalent when they lie closer together than the distanceFilterMeters
 * of the settings, which are cast to StartUpdating on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.location.Location;

public final class DistanceThresholdComparator implements Equivalence {
    public final IndexedBase settings;

    public DistanceThresholdComparator(IndexedBase settings) {
        this.settings = settings;
    }

    @Override
    public final boolean equivalent(Object obj, Object obj2) {
        Location previous = (Location) obj;
        Location current = (Location) obj2;
        Intrinsics2.checkNotNullParameter(previous, "previous");
        Intrinsics2.checkNotNullParameter(current, "current");
        // The comparison is strict. With a 10 m filter, points 9.5 m apart are equivalent and
        // points exactly 10 m apart are not.
        return current.distanceTo(previous) < ((StartUpdating) this.settings).distanceFilterMeters;
    }
}

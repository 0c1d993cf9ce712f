package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.location.Location;

/**
 * The lens-core step of a location stream (see LocationSubscriptionMapper): each fix is handed to
 * the lens core, and none is dropped.
 */
public final class LensCoreFilter implements Predicate {
    public final ComponentAccessor lensCore;

    public LensCoreFilter(ComponentAccessor lensCore) {
        this.lensCore = lensCore;
    }

    @Override
    public final boolean test(Object value) {
        Preconditions5.checkNotNullParameter((Location) value, "location");
        this.lensCore.getStorageRef().provide((Location) value);
        return true;
    }
}

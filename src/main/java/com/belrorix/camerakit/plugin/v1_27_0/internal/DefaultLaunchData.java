/*
 * Value wrapper around a launch data map. Two instances are equal when Preconditions5.areEqual
 * accepts their maps, and the hash code is the map's own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Map;

public final class DefaultLaunchData implements LensesComponent.Lens.LaunchData {
    public final Map launchDataMap;

    public DefaultLaunchData(Map launchDataMap) {
        this.launchDataMap = launchDataMap;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DefaultLaunchData)) return false;
        DefaultLaunchData that = (DefaultLaunchData) other;
        if (!Preconditions5.areEqual(this.launchDataMap, that.launchDataMap)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null map makes this throw NullPointerException.
        return this.launchDataMap.hashCode();
    }

    @Override
    public final String toString() {
        return "DefaultLaunchData(launchDataMap=" + this.launchDataMap + ")";
    }
}

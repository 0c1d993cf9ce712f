/*
 * Wraps a non-null Android Location as a value object. Equality and the hash come from the wrapped
 * location alone, and toString prints it as LocationData(location=...).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.location.Location;

public final class LocationData extends AbstractDefaults2 {
    public final Location location;

    public LocationData(Location location) {
        super(0);
        Preconditions5.checkParameterNotNull(location, "location");
        this.location = location;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the other object must be a LocationData
        // whose location compares equal.
        if (this != obj) {
            if (!(obj instanceof LocationData)) {
                return false;
            }
            LocationData lensRepositoryLocationData = (LocationData) obj;
            if (!Preconditions5.areEqual(this.location, lensRepositoryLocationData.location)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LocationData(location=");
        sb2.append(this.location);
        sb2.append(")");
        return sb2.toString();
    }
}

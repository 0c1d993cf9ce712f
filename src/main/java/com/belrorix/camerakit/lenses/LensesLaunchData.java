/*
 * A non-instantiable holder whose static factory returns a new LaunchDataBuilderImpl on every
 * call.
 */
package com.belrorix.camerakit.lenses;

import com.belrorix.camerakit.plugin.v1_27_0.internal.LaunchDataBuilderImpl;

public final class LensesLaunchData {

    private LensesLaunchData() {
        // Throws even when the constructor is reached by reflection, so no instance can ever
        // exist.
        throw new AssertionError("No instances");
    }

    /**
     * Returns a new {@link LensesComponent.Lens.LaunchData.Builder} instance.
     */
    public static LensesComponent.Lens.LaunchData.Builder newBuilder() {
        return new LaunchDataBuilderImpl();
    }
}

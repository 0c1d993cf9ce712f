package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lenses component as the parent of the components built from it (DefaultLensesComponent);
 * those components cast it back to reach its providers.
 */
public interface LensModule {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Declares fetching a lens and a lens group from DetectorSettings.
 */
public interface LensSource3 {
    ResultSource2 fetchLens(DetectorSettings settings);

    ResultSource2 fetchLensGroup(DetectorSettings settings);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The paths the lens core reads recorded tracking data from.
 */
public final class TrackingDataPaths {
    private TrackingDataPaths() {
    }

    public static String toPath(TrackingDataFile data) {
        return data.file.getAbsolutePath();
    }
}

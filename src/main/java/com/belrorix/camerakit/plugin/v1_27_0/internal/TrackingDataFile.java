package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

/**
 * A file of tracking data recorded earlier, for the lens core to play back.
 */
public final class TrackingDataFile {
    public final File file;

    public TrackingDataFile(File file) {
        Preconditions5.checkNotNullParameter(file, "file");
        this.file = file;
    }
}

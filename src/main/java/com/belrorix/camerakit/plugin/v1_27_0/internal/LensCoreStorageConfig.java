package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.File;

/**
 * Where the lens core keeps its documents, its cache and the user data of lenses.
 */
public final class LensCoreStorageConfig {
    public final File documentsPath;
    public final File cachePath;
    public final File userDataPath;

    public LensCoreStorageConfig(File documentsPath, File cachePath, File userDataPath) {
        this.documentsPath = documentsPath;
        this.cachePath = cachePath;
        this.userDataPath = userDataPath;
    }
}

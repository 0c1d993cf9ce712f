package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds the path of the metadata file that playback reads.
 */
public final class MetadataSource {
    public final String filePath;

    public MetadataSource(String filePath) {
        this.filePath = filePath;
    }
}

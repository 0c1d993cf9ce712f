package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An extractor whose seeking the holder can switch off when the stream cannot be positioned.
 */
public abstract class StreamExtractor implements MediaExtractor {
    public boolean seekingDisabled;
}

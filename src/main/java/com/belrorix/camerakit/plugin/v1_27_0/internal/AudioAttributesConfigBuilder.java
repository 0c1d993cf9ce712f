package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Default audio attributes: unknown content type, no flags, media usage, capture allowed by all.
 */
public final class AudioAttributesConfigBuilder {
    public int contentType = 0;
    public int flags = 0;
    public int usage = 1;
    public int allowedCapturePolicy = 1;
}

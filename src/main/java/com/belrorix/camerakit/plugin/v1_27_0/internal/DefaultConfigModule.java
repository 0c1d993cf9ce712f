package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Lens core assets repository used when none is configured: it adds no assets.
 */
public final class DefaultConfigModule implements ExtensionMarker {
    public static final DefaultConfigModule INSTANCE = new DefaultConfigModule();
}

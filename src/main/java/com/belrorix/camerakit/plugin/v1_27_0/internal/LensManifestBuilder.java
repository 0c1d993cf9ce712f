/*
 * The builder starts from LensManifest's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensManifest messages.
 */
public final class LensManifestBuilder extends MessageBuilder2 {
    public LensManifestBuilder() {
        super(LensManifest.getDefaultInstance());
    }
}

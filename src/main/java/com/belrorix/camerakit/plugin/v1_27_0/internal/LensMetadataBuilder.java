/*
 * The builder starts from LensMetadata's shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LensMetadata messages.
 */
public final class LensMetadataBuilder extends MessageBuilder2 {
    public LensMetadataBuilder() {
        super(LensMetadata.getDefaultInstance());
    }
}

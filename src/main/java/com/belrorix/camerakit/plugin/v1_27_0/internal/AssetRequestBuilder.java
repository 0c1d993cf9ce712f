/*
 * Builds AssetRequest messages, and each new builder starts from that type's shared default
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AssetRequest messages.
 */
public final class AssetRequestBuilder extends MessageBuilder2 {
    public AssetRequestBuilder() {
        super(AssetRequest.getDefaultInstance());
    }
}

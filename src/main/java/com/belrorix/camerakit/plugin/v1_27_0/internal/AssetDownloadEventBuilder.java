/*
 * Builds AssetDownloadEvent messages, and each new builder starts from that type's shared default
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AssetDownloadEvent messages.
 */
public final class AssetDownloadEventBuilder extends MessageBuilder2 {
    public AssetDownloadEventBuilder() {
        super(AssetDownloadEvent.getDefaultInstance());
    }
}

/*
 * Builds AssetDownloadRecordEvent messages, and each new builder starts from that type's shared
 * default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AssetDownloadRecordEvent messages.
 */
public final class AssetDownloadRecordEventBuilder extends MessageBuilder2 {
    public AssetDownloadRecordEventBuilder() {
        super(AssetDownloadRecordEvent.getDefaultInstance());
    }
}

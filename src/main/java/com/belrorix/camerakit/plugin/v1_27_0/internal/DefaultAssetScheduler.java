/*
 * A message builder seeded with the default CameraKitEventMessage instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultAssetScheduler extends MessageBuilder2 {
    public DefaultAssetScheduler() {
        super(CameraKitEventMessage.getDefaultInstance());
    }
}

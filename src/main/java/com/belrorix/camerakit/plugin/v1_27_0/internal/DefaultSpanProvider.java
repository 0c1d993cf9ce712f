/*
 * Message builder that starts from the default CameraKitExtensionEvent instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultSpanProvider extends MessageBuilder2 {
    public DefaultSpanProvider() {
        super(CameraKitExtensionEvent.getDefaultInstance());
    }
}

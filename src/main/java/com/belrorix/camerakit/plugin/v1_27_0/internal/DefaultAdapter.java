/*
 * Message builder seeded with ImageSequenceMessage's default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultAdapter extends MessageBuilder2 {
    public DefaultAdapter() {
        super(ImageSequenceMessage.getDefaultInstance());
    }
}

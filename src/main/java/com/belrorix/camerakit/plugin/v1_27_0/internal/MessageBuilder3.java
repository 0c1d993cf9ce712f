/*
 * Every builder starts from the single AvatarSelfieIds default instance, which is passed up to
 * MessageBuilder2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of AvatarSelfieIds messages.
 */
public final class MessageBuilder3 extends MessageBuilder2 {
    public MessageBuilder3() {
        super(AvatarSelfieIds.getDefaultInstance());
    }
}

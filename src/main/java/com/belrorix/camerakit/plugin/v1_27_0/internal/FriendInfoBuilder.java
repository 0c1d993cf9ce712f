/*
 * Builds FriendInfo messages, starting each builder from the shared default instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of FriendInfo messages.
 */
public final class FriendInfoBuilder extends MessageBuilder2 {
    public FriendInfoBuilder() {
        super(FriendInfo.getDefaultInstance());
    }
}

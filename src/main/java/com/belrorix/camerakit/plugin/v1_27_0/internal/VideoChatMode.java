/*
 * Singleton ApplicableContext built with the name VIDEO_CHAT and the value 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VideoChatMode extends ApplicableContext {
    public static final VideoChatMode INSTANCE = new VideoChatMode();

    public VideoChatMode() {
        super("VIDEO_CHAT", 0);
    }
}

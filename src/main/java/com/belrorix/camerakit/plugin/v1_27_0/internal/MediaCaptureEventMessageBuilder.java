/*
 * A builder whose edits start from the registered default MediaCaptureEventMessage instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of MediaCaptureEventMessage messages.
 */
public final class MediaCaptureEventMessageBuilder extends MessageBuilder2 {
    public MediaCaptureEventMessageBuilder() {
        super(MediaCaptureEventMessage.getDefaultInstance());
    }
}

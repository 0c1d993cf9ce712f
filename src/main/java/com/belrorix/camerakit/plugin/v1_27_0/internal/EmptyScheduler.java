/*
 * Message builder whose starting instance is the BoundingBoxMessage default.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyScheduler extends MessageBuilder2 {

    public EmptyScheduler() {
        super(BoundingBoxMessage.getDefaultInstance());
    }
}

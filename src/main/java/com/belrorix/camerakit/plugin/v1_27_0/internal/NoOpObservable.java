/*
 * Creates a MessageBuilder2 seeded with the default instance of CameraKitEvent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoOpObservable extends MessageBuilder2 {
    public NoOpObservable() {
        super(CameraKitEvent.getDefaultInstance());
    }
}

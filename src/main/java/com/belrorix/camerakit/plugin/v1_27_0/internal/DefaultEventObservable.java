/*
 * Builds messages seeded with the default CameraKitConnectedLensesEvent2 instance passed to the
 * parent builder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultEventObservable extends MessageBuilder2 {
    public DefaultEventObservable() {
        super(CameraKitConnectedLensesEvent2.getDefaultInstance());
    }
}

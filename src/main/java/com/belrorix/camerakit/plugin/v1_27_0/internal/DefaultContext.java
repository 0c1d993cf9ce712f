package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultContext extends MessageBuilder2 {
    public DefaultContext() {
        // Passes the default GeoPointMessage instance to MessageBuilder2.
        super(GeoPointMessage.getDefaultInstance());
    }
}

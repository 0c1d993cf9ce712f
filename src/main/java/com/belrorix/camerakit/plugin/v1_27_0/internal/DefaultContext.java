package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultContext extends BaseObservable {
    public DefaultContext() {
        // Passes the default GeoPointMessage instance to BaseObservable.
        super(GeoPointMessage.getDefaultInstance());
    }
}

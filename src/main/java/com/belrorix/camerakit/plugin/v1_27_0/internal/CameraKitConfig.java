package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitConfig extends ConfigHolder {
    public CameraKitConfig() {
        // Every instance starts from the values ConfigDefaults.create() returns.
        super(ConfigDefaults.create());
    }
}

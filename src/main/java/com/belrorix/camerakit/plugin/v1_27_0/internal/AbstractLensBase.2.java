package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractLensBase {
    public AbstractLensBase(int i) {
        this();
    }

    public AbstractLensBase() {
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractLensKeyed {

    public AbstractLensKeyed(int i) {
        this();
    }

    public AbstractLensKeyed() {}

    public abstract LensKey lensKey();

    public abstract Uri2 uri();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBaseTask3 extends BaseTask {
    public AbstractBaseTask3() {
        super(0);
    }

    public AbstractBaseTask3(int i) {
        this();
    }
}

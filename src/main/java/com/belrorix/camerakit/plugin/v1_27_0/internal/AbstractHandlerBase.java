package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractHandlerBase {
    /**
     * The int argument is ignored, and this constructor just delegates to the no-argument one.
     */
    public AbstractHandlerBase(int i) {
        this();
    }

    public AbstractHandlerBase() {
    }
}

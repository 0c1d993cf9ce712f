package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractBase7 {
    /**
     * The int argument is ignored; both constructors do the same.
     */
    public AbstractBase7(int i) {
        this();
    }

    public AbstractBase7() {
    }
}

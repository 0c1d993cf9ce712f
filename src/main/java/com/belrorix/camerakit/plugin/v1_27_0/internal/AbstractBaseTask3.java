package com.belrorix.camerakit.plugin.v1_27_0.internal;

// The base of the remote asset kinds (by URI, device dependent, ...); a plain class, not a message.
public abstract class AbstractBaseTask3 {
    public AbstractBaseTask3() {
    }

    public AbstractBaseTask3(int i) {
        this();
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A resolved resource: the uri it was asked for and the payload that describes it.
 */
public abstract class FrameHolder {
    /**
     * The int argument is ignored; both constructors behave the same.
     */
    public FrameHolder(int unused) {
        this();
    }

    public FrameHolder() {
    }

    public abstract ArityFunction getPayload();

    public abstract AbstractIntBaseAlt getUri();
}

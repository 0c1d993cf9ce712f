package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A keyed entry of the lens catalog; it knows the lens it belongs to and builds the lens core
 * request for it.
 */
public abstract class Dispatcher {
    public final NonBlankText owner;

    /**
     * The int argument is ignored.
     */
    public Dispatcher(NonBlankText owner, int unused) {
        this.owner = owner;
    }

    public abstract LensRequest2 createRequest();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The emitter a create source hands its start-up callback; it reports whether the subscriber is gone.
 */
public interface Emitter3 {
    boolean isDisposed();
}

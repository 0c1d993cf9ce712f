package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Pushes values and completion to the subscriber a create source hands it to.
 */
public interface Emitter2 {
    void onNext(Object value);

    void onComplete();
}

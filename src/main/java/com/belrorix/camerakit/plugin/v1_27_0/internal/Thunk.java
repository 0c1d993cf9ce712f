package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A deferred computation with no arguments.
 */
public interface Thunk {
    Object invoke();
}

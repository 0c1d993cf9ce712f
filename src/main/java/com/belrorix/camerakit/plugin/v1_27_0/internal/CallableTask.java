package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Work that returns a result and throws no checked exception.
 */
public interface CallableTask {
    Object call();
}

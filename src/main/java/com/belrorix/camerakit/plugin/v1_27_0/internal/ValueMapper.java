package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps one value to another.
 */
public interface ValueMapper<T, R> {

    R apply(T value);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps one value to another.
 */
public interface Mapper {

    Object apply(Object value);
}

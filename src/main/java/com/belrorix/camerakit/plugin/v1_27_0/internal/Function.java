package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps one value to another.
 */
public interface Function extends ValueMapper2 {
    Object apply(Object value);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps one item to another.
 */
public interface ItemFunction extends ValueMapper2 {

    Object apply(Object item);
}

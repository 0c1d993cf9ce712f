/*
 * Holds one ReferenceValue, fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReferenceHolder {

    public final ReferenceValue value;

    public ReferenceHolder(ReferenceValue referenceValue) {
        this.value = referenceValue;
    }
}

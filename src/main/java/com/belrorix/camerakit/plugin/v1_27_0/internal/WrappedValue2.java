/*
 * Holds one WrappedTypeImpl, exposed through its WrappedType type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappedValue2 {
    public final WrappedType value;

    public WrappedValue2(WrappedTypeImpl wrappedTypeImpl) {
        this.value = wrappedTypeImpl;
    }
}

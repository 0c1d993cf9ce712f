/*
 * Mapper that returns its input unchanged and names itself IdentityFunction in toString.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityFunction3 implements ValueMapper2 {

    @Override
    public final String toString() {
        return "IdentityFunction";
    }

    @Override
    public final Object apply(Object value) {
        return value;
    }

}

/*
 * Stateless singleton mapper that unboxes a Boolean input and wraps the value in a new
 * BooleanValue; a null or non-Boolean input throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class BooleanMapper implements ValueMapper2 {

    public static final BooleanMapper INSTANCE = new BooleanMapper();

    @Override
    public final Object apply(Object input) {
        boolean primitiveValue = ((Boolean) input).booleanValue();
        boolean nonNullBoolean = primitiveValue;
        return new BooleanValue(Objects.requireNonNull(nonNullBoolean));
    }
}

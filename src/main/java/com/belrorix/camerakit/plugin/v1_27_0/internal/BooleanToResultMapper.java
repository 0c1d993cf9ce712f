/*
 * Shared stateless mapper that unboxes a Boolean input and wraps it in a new BooleanValue; a null
 * or non-Boolean input fails on the unboxing cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class BooleanToResultMapper implements ValueMapper2 {
    public static final BooleanToResultMapper INSTANCE = new BooleanToResultMapper();

    @Override
    public final Object apply(Object value) {
        boolean b = ((Boolean) value).booleanValue();
        return new BooleanValue(Objects.requireNonNull(b));
    }
}

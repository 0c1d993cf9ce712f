/*
 * Adapts a ValueMapper4 to the ItemFunction contract: apply passes each value unchanged to map and
 * returns its result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Adapts a {@link ValueMapper4} to an {@link ItemFunction}.
 */
public final class FunctionMapper implements ItemFunction {
    public final ValueMapper4 function;

    public FunctionMapper(ValueMapper4 function) {
        // Rejects a null mapper at construction so apply never has to check.
        Intrinsics2.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return this.function.map(value);
    }
}

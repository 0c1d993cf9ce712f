/*
 * Wraps one ComponentBuilder and returns it from map for every input, ignoring the argument; of
 * just calls the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantFunction implements Function12 {
    public final ComponentBuilder value;

    public ConstantFunction(ComponentBuilder value) {
        this.value = value;
    }

    @Override
    public final Object map(Object t) {
        return value;
    }

    public static ConstantFunction of(ComponentBuilder value) {
        return new ConstantFunction(value);
    }
}

/*
 * Wraps any object in a new ValueHolder4, typed as ValueHolder10.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ValueWrappers extends ValueWrappersBase {
    public static final ValueHolder10 wrap(Object value) {
        return new ValueHolder4(value);
    }
}

/*
 * Immutable holder of one value, possibly null, whose toString is String.valueOf of that value, so
 * a null value prints as null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;

public final class ValueHolder4 implements ValueHolder10, Serializable {
    public final Object value;

    public ValueHolder4(Object obj) {
        this.value = obj;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}

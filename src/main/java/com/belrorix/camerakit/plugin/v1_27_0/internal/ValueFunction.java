/*
 * Function12 whose map call forwards straight to apply.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ValueFunction extends Function12 {
    Object apply(Object value);

    @Override
    default Object map(Object value) {
        return apply(value);
    }
}

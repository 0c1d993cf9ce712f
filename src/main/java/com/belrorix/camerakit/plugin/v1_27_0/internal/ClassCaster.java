/*
 * Function that applies Class.cast with the stored type, so null passes through and a mismatched
 * object throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClassCaster implements Function {
    public final Class type;

    public ClassCaster(Class type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object t) {
        return this.type.cast(t);
    }
}

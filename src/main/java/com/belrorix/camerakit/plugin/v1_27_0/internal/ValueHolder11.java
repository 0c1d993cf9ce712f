/*
 * Mutable holder whose public value starts as the given state and can be reassigned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueHolder11 {
    public Object value;

    public ValueHolder11(ux3 stateInfo) {
        this.value = stateInfo;
    }
}

/*
 * Maps any Boolean input to an Observable that emits one DeactivatedState built from the stored
 * string; the Boolean's value is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingleValueFunction implements Function {
    public final String value;

    public SingleValueFunction(String str) {
        this.value = str;
    }

    @Override
    public final Object apply(Object obj) {
        ((Boolean) obj).booleanValue();
        return Observable3.just(new DeactivatedState(this.value));
    }
}

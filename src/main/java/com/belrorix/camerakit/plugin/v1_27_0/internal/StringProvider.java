/*
 * Function that returns the same String given to its constructor on every invoke call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StringProvider extends LambdaBase implements NoArgFunction {

    public final String value;

    public StringProvider(String str) {
        super(0);
        this.value = str;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}

/*
 * Supplies the shared EmptyValue.INSTANCE on each produce call, so every caller gets the same
 * object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyValueFactory extends FunctionBase implements ValueSource {
    public EmptyValueFactory() {
        super(0);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueSource
    public final Object produce() {
        return EmptyValue.INSTANCE;
    }
}

/*
 * Supplies a fixed error-message text through LabelProvider from one shared stateless INSTANCE;
 * each getLabel call returns the same string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoiseSuppressorErrorSupplier extends LambdaBase implements LabelProvider {

    public static final NoiseSuppressorErrorSupplier INSTANCE = new NoiseSuppressorErrorSupplier();

    public NoiseSuppressorErrorSupplier() {
        super(0);
    }

    @Override
    public final Object getLabel() {
        return "NoiseSuppressor enabled failed from exception";
    }
}

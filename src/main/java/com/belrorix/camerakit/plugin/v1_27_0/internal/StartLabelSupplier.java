package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StartLabelSupplier extends LambdaBase implements LabelProvider {

    /**
     * Shared stateless instance; getLabel always returns the fixed text "Start".
     */
    public static final StartLabelSupplier INSTANCE = new StartLabelSupplier();

    public StartLabelSupplier() {
        super(0);
    }

    @Override
    public final Object getLabel() {
        return "Start";
    }
}

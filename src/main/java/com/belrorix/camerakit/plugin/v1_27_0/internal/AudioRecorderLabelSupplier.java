/*
 * Supplies a fixed label text through LabelProvider from one shared stateless INSTANCE; each
 * getLabel call returns the same string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioRecorderLabelSupplier extends LambdaBase implements LabelProvider {

    public static final AudioRecorderLabelSupplier INSTANCE = new AudioRecorderLabelSupplier();

    public AudioRecorderLabelSupplier() {
        super(0);
    }

    @Override
    public final Object getLabel() {
        return "create new audio recorder";
    }
}

/*
 * Supplier that, on each get call, connects the stored input to the image processor with the
 * stored set and turns the result into a disposable with CloseablesKt.toDisposable. Nothing is
 * cached, so every call makes a new connection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ImageProcessorConnector extends FunctionBase implements Supplier2 {
    public final ImageProcessor processor;
    public final ImageProcessor.Input input;
    public final Set inputs;

    public ImageProcessorConnector(ImageProcessor processor, ImageProcessor.Input input, Set set) {
        super(0);
        this.processor = processor;
        this.input = input;
        this.inputs = set;
    }

    @Override
    public final Object get() {
        return CloseablesKt.toDisposable(this.processor.connectInput(this.input, this.inputs));
    }
}

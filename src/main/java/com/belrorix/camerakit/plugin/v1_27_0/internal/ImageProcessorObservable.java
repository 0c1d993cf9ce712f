package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

/**
 * Connects the output to the processor each time it is called; the connection ends when the
 * returned disposable is disposed.
 */
public final class ImageProcessorObservable extends FunctionBase implements Supplier2 {
    public final ImageProcessor processor;
    public final ImageProcessor.Output output;
    public final Set options;

    public ImageProcessorObservable(ImageProcessor processor, ImageProcessor.Output output, Set options) {
        super(0);
        this.processor = processor;
        this.output = output;
        this.options = options;
    }

    @Override
    public final Object get() {
        return CloseablesKt.toDisposable(this.processor.connectOutput(this.output, this.options));
    }
}

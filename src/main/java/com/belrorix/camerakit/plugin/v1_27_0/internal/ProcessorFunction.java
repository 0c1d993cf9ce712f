/*
 * Function that binds an ImageProcessor to the stored input and output set by building an
 * ImageProcessorConnector, then returns the observable that ObservableCombinators.create makes
 * from it with a null second argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class ProcessorFunction implements Function {
    public final ImageProcessor.Input input;
    public final Set outputs;

    public ProcessorFunction(ImageProcessor.Input input, Set outputs) {
        this.input = input;
        this.outputs = outputs;
    }

    @Override
    public final Object apply(Object o) {
        ImageProcessor processor = (ImageProcessor) o;
        Intrinsics2.checkNotNullParameter(processor, "processor");
        ImageProcessorConnector connector = new ImageProcessorConnector(processor, this.input, this.outputs);

        return ObservableCombinators.create(connector, null);
    }
}

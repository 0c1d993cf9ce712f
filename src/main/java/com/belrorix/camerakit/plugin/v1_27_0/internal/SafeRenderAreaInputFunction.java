/*
 * Maps a SafeRenderAreaProcessor to a stream, created through ObservableCombinators, that connects
 * this function's fixed input to that processor; a null processor throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.SafeRenderAreaProcessor;

public final class SafeRenderAreaInputFunction implements Function {

    public final SafeRenderAreaProcessor.Input input;

    public SafeRenderAreaInputFunction(SafeRenderAreaProcessor.Input input) {
        this.input = input;
    }

    @Override
    public final Object apply(Object o) {
        SafeRenderAreaProcessor processor = (SafeRenderAreaProcessor) o;
        Intrinsics.checkNotNullParameter(processor, "processor");
        return ObservableCombinators.create(new ConnectInputSupplier2(processor, this.input), null);
    }
}

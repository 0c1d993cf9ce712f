/*
 * Maps a non-null MediaProcessor to an observable that connects the captured input to that
 * processor through a ConnectInputSupplier.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;

public final class ProcessMediaFunction implements ValueMapper2 {

    public final MediaProcessor.Input input;

    public ProcessMediaFunction(MediaProcessor.Input input) {
        this.input = input;
    }

    @Override
    public final Object apply(Object value) {
        MediaProcessor mediaProcessor = (MediaProcessor) value;
        Preconditions5.checkNotNull(mediaProcessor, "processor");

        return ObservableCombinators.create(new ConnectInputSupplier(mediaProcessor, input), null);
    }
}

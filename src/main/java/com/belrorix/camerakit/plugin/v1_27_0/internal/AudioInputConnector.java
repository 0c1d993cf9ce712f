/*
 * Deferred action: each get() call makes a new connectInput call for the stored input and returns
 * the result converted by CloseablesKt.toDisposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessor;

/**
 * Connects the given input to the audio processor.
 */
public final class AudioInputConnector extends FunctionBase implements Supplier2 {
    public final AudioProcessor processor;
    public final AudioProcessor.Input input;

    public AudioInputConnector(AudioProcessor processor, AudioProcessor.Input input) {
        super(0);
        this.processor = processor;
        this.input = input;
    }

    @Override
    public final Object get() {
        // Nothing connects at construction; the connection is made only here.
        return CloseablesKt.toDisposable(this.processor.connectInput(this.input));
    }
}

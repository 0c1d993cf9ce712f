/*
 * Deferred connection step: each invoke connects the stored input to the MediaProcessor and
 * returns that connection wrapped by CloseablesKt.toDisposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.MediaProcessor;

public final class ConnectInputSupplier extends FunctionBase implements Supplier2 {
    public final MediaProcessor processor;
    public final MediaProcessor.Input input;

    public ConnectInputSupplier(MediaProcessor mediaProcessor, MediaProcessor.Input input) {
        super(0);
        this.processor = mediaProcessor;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // No caching: every call makes a new connectInput call and returns a new Disposable.
        return CloseablesKt.toDisposable(processor.connectInput(input));
    }
}

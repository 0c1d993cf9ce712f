/*
 * When invoked, it calls processor.connectInput(input) and returns the result converted by
 * CloseablesKt.toDisposable. Nothing connects until invoke runs, and each invoke connects again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LocationProcessor;

public final class LocationInputConnector extends FunctionBase implements Supplier2 {

    public final LocationProcessor processor;
    public final LocationProcessor.Input input;

    public LocationInputConnector(LocationProcessor processor, LocationProcessor.Input input) {
        super(0);
        this.processor = processor;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        return CloseablesKt.toDisposable(processor.connectInput(input));
    }
}

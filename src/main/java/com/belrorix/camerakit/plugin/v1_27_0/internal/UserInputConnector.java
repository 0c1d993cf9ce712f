package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.UserProcessor;

/**
 * Connects the given input to the user processor when called; disposing the result closes the
 * connection.
 */
public final class UserInputConnector extends FunctionBase implements Supplier2 {
    public final UserProcessor processor;
    public final UserProcessor.Input input;

    public UserInputConnector(UserProcessor processor, UserProcessor.Input input) {
        super(0);
        this.processor = processor;
        this.input = input;
    }

    @Override
    public final Object get() {
        return CloseablesKt.toDisposable(this.processor.connectInput(this.input));
    }
}

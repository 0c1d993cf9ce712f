package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.UserProcessor;

/**
 * Connects the input to each user processor it is applied to, for as long as the returned stream
 * is subscribed.
 */
public final class UserInputTask implements ValueMapper2 {
    public final UserProcessor.Input input;

    public UserInputTask(UserProcessor.Input input) {
        this.input = input;
    }

    @Override
    public final Object apply(Object value) {
        UserProcessor processor = (UserProcessor) value;
        Preconditions5.checkNotNull(processor, "processor");
        return ObservableCombinators.create(new UserInputConnector(processor, this.input), null);
    }
}

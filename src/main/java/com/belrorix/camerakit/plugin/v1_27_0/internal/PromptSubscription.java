/*
 * Supplier that subscribes a consumer to one legal prompt on a LegalProcessor.Input, along with
 * its request-update handler, and returns that subscription as a disposable. Each get call makes a
 * new subscription, so disposing one result ends only that subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class PromptSubscription extends FunctionBase implements Supplier2 {
    public final LegalProcessor.Input input;
    public final LegalProcessor.Input.Prompt prompt;
    public final LegalProcessor.Input.RequestUpdate requestUpdate;
    public final Consumer consumer;

    public PromptSubscription(LegalProcessor.Input input, LegalProcessor.Input.Prompt prompt, LegalProcessor.Input.RequestUpdate requestUpdate, Consumer consumer) {
        super(0);
        this.input = input;
        this.prompt = prompt;
        this.requestUpdate = requestUpdate;
        this.consumer = consumer;
    }

    @Override
    public final Object get() {
        // A null prompt fails here, before subscribeTo is reached.
        Preconditions5.checkNotNullExpressionValue(this.prompt, "prompt");
        return CloseablesKt.toDisposable(this.input.subscribeTo(this.prompt, this.requestUpdate, this.consumer));
    }
}

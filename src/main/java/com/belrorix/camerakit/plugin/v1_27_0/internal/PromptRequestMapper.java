package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

public final class PromptRequestMapper implements ValueMapper2 {
    public final LegalProcessor2 session;
    public final LegalProcessor.Input input;
    public final LegalProcessor.Input.RequestUpdate update;
    public final Consumer consumer;
    public final LegalProcessor.Input.Result result;
    
    public PromptRequestMapper(final LegalProcessor2 session, final LegalProcessor.Input input, final LegalProcessor.Input.RequestUpdate update, final Consumer consumer, final LegalProcessor.Input.Result result) {
        this.session = session;
        this.input = input;
        this.update = update;
        this.consumer = consumer;
        this.result = result;
    }
    
    @Override
    public final Object apply(final Object o) {
        Preconditions5.checkNotNull(o, "optionalPrompt");
        // NoValue (no prompt) selects the no-prompt branch below.
        final LegalProcessor.Input.Prompt dataOrNull = o instanceof BooleanValue ? (LegalProcessor.Input.Prompt)((BooleanValue)o).value : null;
        Observable2 a;
        // With a prompt, a PromptSubscription drives the update; without one, the preset result
        // goes to the consumer and the source completes.
        if (dataOrNull != null) {
            final PromptSubscription subscription = new PromptSubscription(this.input, dataOrNull, this.update, this.consumer);
            // Never emits; the prompt subscription lives as long as this source is subscribed.
            a = Observable2.create(emitter -> DisposableHelper.setDisposable((SubscriberRef) emitter, (Disposable2) subscription.get()));
        }
        else {
            a = Observable2.create(new ResultDelivery(this.consumer, this.result));
        }
        // Both branches are subscribed on the session's thread pool, not on the caller's thread.
        return a.subscribeOn(this.session.updatesScheduler.threadPool);
    }
}

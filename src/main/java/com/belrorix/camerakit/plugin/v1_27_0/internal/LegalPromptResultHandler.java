/*
 * Combines a prompt result with a flag and always forwards the result to the consumer unless an
 * unknown result throws first. When the flag is true the result is stored in the owner's
 * per-prompt map, and only if it differs from the previously stored one does the handler report a
 * legal_prompt_interaction count event and notify the owner's listener with the matching
 * acceptance state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

public final class LegalPromptResultHandler extends FunctionBase implements BinaryFunction2 {
    public final LegalProcessorSession owner;
    public final LegalProcessor.Input.Prompt prompt;
    public final Consumer consumer;

    public LegalPromptResultHandler(LegalProcessorSession owner, LegalProcessor.Input.Prompt prompt, Consumer consumer) {
        super(2);
        this.owner = owner;
        this.prompt = prompt;
        this.consumer = consumer;
    }

    @Override
    public final Object combine(Object previousValue, Object currentValue) {
        LegalProcessor.Input.Result result = (LegalProcessor.Input.Result) previousValue;
        boolean previouslyRequired = (Boolean) currentValue;
        Intrinsics2.checkNotNullParameter(result, "result");
        // Because of the short-circuit, the map is written only when the flag is true; storing the
        // same result twice, such as Accepted then Accepted, reports nothing the second time.
        if (previouslyRequired && !Intrinsics2.areEqual(this.owner.promptResults.put(this.prompt, result), result)) {
            long timestampMs = this.owner.clock.now(TimeUnit.MILLISECONDS);
            this.owner.eventReporter.report(new CountEvent(timestampMs, 1L, "legal_prompt_interaction")
                    .withDimension("accepted", String.valueOf(result instanceof LegalProcessor.Input.Result.Accepted)));
            ValueCallback listener = this.owner.eventListener;
            String id = this.prompt.getId();
            AcceptanceState state;
            if (Intrinsics2.areEqual(result, LegalProcessor.Input.Result.Missing.INSTANCE)) {
                state = AcceptanceState.MISSING;
            } else if (Intrinsics2.areEqual(result, LegalProcessor.Input.Result.Accepted.INSTANCE)) {
                state = AcceptanceState.ACCEPTED;
            } else if (Intrinsics2.areEqual(result, LegalProcessor.Input.Result.Dismissed.INSTANCE)) {
                state = AcceptanceState.DISMISSED;
            } else {
                // A result outside the three known ones throws here, before the consumer is
                // called.
                throw new UnhandledStateException();
            }
            listener.accept(new LegalPromptEvent(id, state, timestampMs));
        }
        this.consumer.accept(result);
        return UnitValue2.INSTANCE;
    }
}

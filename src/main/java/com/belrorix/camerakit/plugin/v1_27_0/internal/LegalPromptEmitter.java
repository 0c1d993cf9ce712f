/*
 * Turns a boolean into an Observable that shows a legal prompt when subscribed. apply unboxes the
 * flag, and createPromptObservable defers to emitPrompt. emitPrompt reads the prompt's id and
 * message and maps the RequestUpdate policy to a numeric code. It then asks LegalPromptLauncher to
 * show the prompt on the session holder's host, with a LegalResultDispatcher wrapping the
 * callback. The closeable it returns becomes the emitter's disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;

public final class LegalPromptEmitter implements Function {
    public final LegalProcessorSession processor;
    public final LegalProcessor.Input.Prompt prompt;
    public final LegalProcessor.Input.RequestUpdate requestUpdate;
    public final BinaryFunction2 callback;

    public LegalPromptEmitter(LegalProcessorSession processor, LegalProcessor.Input.Prompt prompt, LegalProcessor.Input.RequestUpdate requestUpdate, LegalPromptResultHandler legalPromptResultHandler) {
        this.processor = processor;
        this.prompt = prompt;
        this.requestUpdate = requestUpdate;
        this.callback = legalPromptResultHandler;
    }

    /**
     * The flag is captured by the lambda, so nothing is shown until something subscribes, and each
     * subscription shows the prompt again.
     */
    public final Observable2 createPromptObservable(boolean blocking) {
        return Observable2.create(emitter -> emitPrompt(processor, prompt, requestUpdate, blocking, callback, emitter));
    }

    public static final void emitPrompt(
            LegalProcessorSession legalPromptProcessor,
            LegalProcessor.Input.Prompt prompt,
            LegalProcessor.Input.RequestUpdate requestUpdate,
            boolean blocking, BinaryFunction2 binaryFunction2, Emitter2 emitter
    ) {
        Intrinsics2.checkNotNullParameter(legalPromptProcessor, "this$0");
        Intrinsics2.checkNotNullParameter(prompt, "$prompt");
        Intrinsics2.checkNotNullParameter(requestUpdate, "$requestUpdate");
        Intrinsics2.checkNotNullParameter(binaryFunction2, "$callback");
        Intrinsics2.checkNotNullParameter(emitter, "emitter");
        ContextHolder holder = legalPromptProcessor.holder;
        String id = prompt.getId();
        String message = prompt.getMessage();
        holder.getClass();
        Intrinsics2.checkNotNullParameter(id, "promptId");
        Intrinsics2.checkNotNullParameter(message, "promptMessage");
        // Map the update policy to its numeric code
        int updateMode;
        // NEVER, ALWAYS and WHEN_DISMISSED_OR_MISSING map to 0, 1 and 2; any other constant throws
        // NoMatchingBranchException.
        switch (requestUpdate) {
            case NEVER:
                updateMode = 0;
                break;
            case ALWAYS:
                updateMode = 1;
                break;
            case WHEN_DISMISSED_OR_MISSING:
                updateMode = 2;
                break;
            default:
                throw new NoMatchingBranchException();
        }
        DisposableHelper.set(
                (SubscriberRef) emitter,
                CloseablesKt.toDisposable(
                        LegalPromptLauncher.showLegalPrompt(
                                holder.host,
                                id,
                                message,
                                updateMode,
                                blocking, new LegalResultDispatcher(binaryFunction2))
                        )
        );
    }

    @Override
    public final Object apply(Object obj) {
        // A null argument throws on unboxing and a non-Boolean throws ClassCastException, before
        // any observable is made.
        return createPromptObservable(((Boolean) obj).booleanValue());
    }
}

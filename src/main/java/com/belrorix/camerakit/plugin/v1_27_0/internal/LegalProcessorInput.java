/*
 * Adapts a LegalProcessorSession to LegalProcessor.Input. Each subscribeTo builds a
 * LegalPromptResultHandler for the prompt and onResult, switch-maps the session's prompt source
 * through a LegalPromptEmitter, subscribes at once, and returns the subscription wrapped as a
 * Closeable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class LegalProcessorInput implements LegalProcessor.Input
{

    public final LegalProcessorSession session;

    public LegalProcessorInput(LegalProcessorSession session)
    {
        this.session = session;
    }

    @Override
    public final Closeable subscribeTo(LegalProcessor.Input.Prompt prompt, LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult)
    {
        // All three arguments are required. The subscription is already active before this method
        // returns.
        Preconditions5.checkParameterNotNull(prompt, "prompt");
        Preconditions5.checkParameterNotNull(requestUpdate, "requestUpdate");
        Preconditions5.checkParameterNotNull(onResult, "onResult");
        LegalPromptResultHandler resultHandler = new LegalPromptResultHandler(this.session, prompt, onResult);
        return CloseablesKt.toCloseable(this.session.promptSource.switchMap(new LegalPromptEmitter(this.session, prompt, requestUpdate, resultHandler)).subscribe());
    }

}

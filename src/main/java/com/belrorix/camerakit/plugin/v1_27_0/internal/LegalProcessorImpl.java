/*
 * Implements LegalProcessor by routing input through the engine's deferred stream. connectInput
 * switches to a new PromptRequestMapper each time deferred emits, so the previous mapping is
 * dropped. Each mapper gets the given input and the stored requestUpdate, consumer and result, and
 * the returned Closeable wraps that subscription. observe and waitFor only null-check their
 * arguments, and the Closeable from observe does nothing on close.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;
import com.belrorix.camerakit.common.Consumer;

import java.io.Closeable;

public final class LegalProcessorImpl implements LegalProcessor {
    public final LegalProcessor2 engine;
    public final LegalProcessor.Input.RequestUpdate requestUpdate;
    public final Consumer consumer;
    public final LegalProcessor.Input.Result result;

    public LegalProcessorImpl(LegalProcessor2 legalProcessor, LegalProcessor.Input.RequestUpdate requestUpdate, Consumer consumer, LegalProcessor.Input.Result result) {
        this.engine = legalProcessor;
        this.requestUpdate = requestUpdate;
        this.consumer = consumer;
        this.result = result;
    }

    /**
     * Serves as the close action for the Closeable that observe returns.
     */
    public static final void noOp() {}

    @Override
    public final Closeable connectInput(LegalProcessor.Input input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        LegalProcessor2 legalProcessor = this.engine;
        return CloseablesKt.toCloseable(legalProcessor.deferred.switchMap(new PromptRequestMapper(legalProcessor, input, this.requestUpdate, this.consumer, this.result)).subscribe());
    }

    @Override
    public final Closeable observe(Consumer onResult) {
        Intrinsics2.checkNotNullParameter(onResult, "onResult");
        return LegalProcessorImpl::noOp;
    }

    @Override
    public final void waitFor(LegalProcessor.Input.RequestUpdate requestUpdate, Consumer onResult) {
        Intrinsics2.checkNotNullParameter(requestUpdate, "requestUpdate");
        Intrinsics2.checkNotNullParameter(onResult, "onResult");
    }
}

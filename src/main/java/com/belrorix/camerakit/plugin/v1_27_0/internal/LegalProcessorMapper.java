package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LegalProcessor;

/**
 * Maps the session's legal processor to the stream of its results, true for each Accepted and
 * false otherwise. Each subscription attaches the processor anew.
 */
public final class LegalProcessorMapper implements ValueMapper2 {
    public static final LegalProcessorMapper INSTANCE = new LegalProcessorMapper();

    @Override
    public final Object apply(Object value) {
        final LegalProcessor2 processor = (LegalProcessor2) value;
        Preconditions5.checkNotNullParameter(processor, "legalProcessor");
        return new Observable2() {
            @Override
            protected void subscribeActual(Subscriber2 observer) {
                processor.subscribe(observer);
            }
        }.map(LegalProcessorMapper::isAccepted);
    }

    public static final Object isAccepted(Object result) {
        return result instanceof LegalProcessor.Input.Result.Accepted;
    }
}

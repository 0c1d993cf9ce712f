/*
 * Turns a lens status into the next step of a stream. With no timeout configured, every status
 * yields ResetTransform.INSTANCE. With a timeout, InProgress is bridged from the lens core's
 * scheduler observations combined with that timeout. EmptyValue2 starts a timer of the configured
 * delay before handing off to TimerFlowFactory. ArityLambdaSingleton falls through to the reset,
 * and any other status throws UnhandledStateException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class StatusToResultMapper implements ValueMapper2 {
    public final ComponentAccessor lensCore;
    public final CameraLensUseCaseFactory options;
    public final NonBlankText timeout;

    public StatusToResultMapper(NonBlankText nonBlankText, ComponentAccessor componentAccessor, CameraLensUseCaseFactory defaultCameraUseCase) {
        this.timeout = nonBlankText;
        this.lensCore = componentAccessor;
        this.options = defaultCameraUseCase;
    }

    @Override
    public final Object apply(Object obj) {
        AbstractSizedBase2 abstractSizedBase2 = (AbstractSizedBase2) obj;
        Preconditions5.checkParameterIsNotNull(abstractSizedBase2, "status");
        // A null timeout skips all status checks, so even unknown statuses map to the reset
        // result.
        if (this.timeout != null) {
            if (abstractSizedBase2 instanceof InProgress) {
                AbstractSource5 source = ya7.a(this.lensCore.getSchedulerSource().observe(), this.timeout);
                return new SubscriberBridge(source);
            }
            if (Preconditions5.areEqual(abstractSizedBase2, EmptyValue2.INSTANCE)) {
                // The delay comes from the use-case factory's output callback, which must be a
                // SchedulerProvider3 or the cast fails.
                return AbstractSource5.timer(TimeUnit.MILLISECONDS, ((SchedulerProvider3) this.options.outputCallback).delayMillis).flatMap(new TimerFlowFactory(this.lensCore, this.timeout));
            }
            // Only ArityLambdaSingleton reaches the reset here; any status not handled above is
            // treated as an error.
            if (!Preconditions5.areEqual(abstractSizedBase2, ArityLambdaSingleton.INSTANCE)) {
                throw new UnhandledStateException();
            }
        }
        return ResetTransform.INSTANCE;
    }
}

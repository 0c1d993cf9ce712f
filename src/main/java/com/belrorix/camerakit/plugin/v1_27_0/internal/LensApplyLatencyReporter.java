/*
 * Reports lens apply timing once a lens has been applied. accept takes a triple: an option pair of
 * applied-flag and apply latency, a latency value, and the lens. When the flag is set, it reports
 * an apply-latency event. It then picks one latency and, if that latency is 100 ms or more, sends
 * a spin event to the business reporter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LensApplyLatencyReporter implements ErrorConsumer2 {

    public final CameraLensUseCase useCase;
    public final NonBlankText lensId;

    public LensApplyLatencyReporter(CameraLensUseCase cameraLensUseCase, NonBlankText nonBlankText) {
        this.useCase = cameraLensUseCase;
        this.lensId = nonBlankText;
    }

    @Override
    public final void accept(Object obj) {
        CacheEntryHolder cacheEntryHolder = (CacheEntryHolder) obj;
        Preconditions5.checkNotNull(cacheEntryHolder, "<name for destructuring parameter 0>");
        LensOption objectPair = (LensOption) cacheEntryHolder.first;
        Number latency = (Long) cacheEntryHolder.second;
        Lens lens = (Lens) cacheEntryHolder.third;
        long now = this.useCase.systemClock.now(TimeUnit.MILLISECONDS);
        // The option's first element is the applied flag and its second is the apply latency in
        // milliseconds.
        boolean lensApplied = ((Boolean) objectPair.first).booleanValue();
        long applyLatency = ((Number) objectPair.second).longValue();
        if (lensApplied) {
            this.useCase.operationalReporter.report(new LatencyEvent(now, applyLatency, "lens.apply_lens_latency"));
        }
        // When the lens was not applied, the apply latency replaces the triple's latency value.
        // When it was applied, the triple's own value is kept.
        if (!lensApplied) {
            latency = applyLatency;
        }
        Preconditions5.checkExpressionNotNull(latency, "if (lensApplied) {\n     \u2026                        }");
        long latencyMillis = latency.longValue();
        // The lens is required only above the threshold. The latency goes to the spin event in
        // seconds, so 250 ms becomes 0.25.
        if (latencyMillis >= 100) {
            Preconditions5.checkExpressionNotNull(lens, "lens");
            this.useCase.businessReporter.accept(new LensSpinEvent(this.lensId.text, lens.source.groupId(), latencyMillis / 1000.0, now));
        }
    }
}

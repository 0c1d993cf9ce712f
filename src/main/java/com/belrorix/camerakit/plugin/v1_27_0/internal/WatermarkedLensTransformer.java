/*
 * Stream transformer that maps each upstream item through a LensWatermarkMapper built on this
 * object, which holds the legal-prompt stream, the watermark flag source, the lens repository and
 * the scheduler provider.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WatermarkedLensTransformer implements StreamTransformer {
    public final Observable3 legalPromptAccepted;
    public final AbstractSource5 watermarkEnabled;
    public final LensRepository lensAdjustmentsRepository;
    public final SchedulerProvider3 session;

    public WatermarkedLensTransformer(
        Observable3 legalPromptAccepted,
        AbstractSource5 watermarkEnabled,
        LensRepository lensAdjustmentsRepository,
        SchedulerProvider3 session
    ) {
        // Only the first three arguments are checked for null; session is stored without a check.
        Preconditions5.checkNotNullParameter(
            legalPromptAccepted,
            "legalPromptAccepted"
        );
        Preconditions5.checkNotNullParameter(
            watermarkEnabled,
            "watermarkEnabled"
        );
        Preconditions5.checkNotNullParameter(
            lensAdjustmentsRepository,
            "lensAdjustmentsRepository"
        );
        this.legalPromptAccepted = legalPromptAccepted;
        this.watermarkEnabled = watermarkEnabled;
        this.lensAdjustmentsRepository = lensAdjustmentsRepository;
        this.session = session;
    }

    @Override
    public final ResultListener2 apply(AbstractSource5 upstream) {
        Preconditions5.checkNotNullParameter(upstream, "upstream");
        return upstream.flatMap(new LensWatermarkMapper(this));
    }
}

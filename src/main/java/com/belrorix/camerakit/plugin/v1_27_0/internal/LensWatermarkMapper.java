package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes one lens request on to the core. While the watermark is enabled, the request waits for
 * the legal prompt to be accepted; a request for the watermark lens of the adjustments then goes
 * on marked as having the watermark, any other as it is.
 */
public final class LensWatermarkMapper implements ValueMapper2 {
    public final WatermarkedLensTransformer transformer;

    public LensWatermarkMapper(WatermarkedLensTransformer transformer) {
        this.transformer = transformer;
    }

    @Override
    public final Object apply(Object value) {
        LensRequest2 request = (LensRequest2) value;
        Preconditions5.checkNotNullParameter(request, "request");
        AbstractSource5 unchanged = AbstractSource5.just(request);
        LensRequest2 watermarked = new LensRequest2(request.id, request.contentUri, request.primaryClick,
                request.visibility, request.dataAccess, request.isDevLens, request.executionMode,
                request.launchMetadata, request.persistentStorageSize, request.renderConfig, request.type, true);
        WatermarkedLensTransformer t = this.transformer;
        return t.watermarkEnabled.flatMap(enabled -> !((Boolean) enabled).booleanValue() ? unchanged
                : new ValueObservable(t.legalPromptAccepted.filter(BooleanIdentityPredicate.INSTANCE), null)
                        .flatMap(accepted -> new ValueObservable(
                                t.lensAdjustmentsRepository.convert(new ByIdCriteria(request.id)).asObservable(), null)
                                .flatMap(new WatermarkLensMapper(unchanged, watermarked))));
    }
}

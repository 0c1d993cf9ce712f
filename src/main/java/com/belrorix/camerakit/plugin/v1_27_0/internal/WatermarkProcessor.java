package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * While the lenses component runs and the watermark is enabled, keeps the adjustment lenses
 * (the watermark among them) queried, so they are loaded before a lens needs the watermark.
 */
public final class WatermarkProcessor implements TrackSource {
    public final AbstractSource5 watermarkEnabled;
    public final LensRepository lensRepository;

    public WatermarkProcessor(AbstractSource5 watermarkEnabled, LensRepository lensRepository) {
        Preconditions5.checkNotNullParameter(watermarkEnabled, "watermarkEnabled");
        Preconditions5.checkNotNullParameter(lensRepository, "lensRepository");
        this.watermarkEnabled = watermarkEnabled;
        this.lensRepository = lensRepository;
    }

    @Override
    public final Observable2 getConfig() {
        return watermarkEnabled.flatMapPublisher(enabled -> ((Boolean) enabled).booleanValue()
                ? lensRepository.convert(QueryCriteriaAll.ALL) : NoOpCallback.INSTANCE)
                .asObservable();
    }

    @Override
    public final Disposable2 getDisposable() {
        return getConfig().subscribe();
    }
}

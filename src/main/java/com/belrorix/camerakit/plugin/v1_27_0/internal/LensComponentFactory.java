/*
 * Acts as one provider per index over a LensAdjustmentsComponent: get() builds the object for its
 * index from repositories, schedulers, session streams and the disposables container, all taken
 * from the component. The cases feed each other through the component's providers. Case 4 casts
 * the transformer provider's value to LifecycleLensStream, which is the type case 0 builds. Cases
 * 3 and 6 cast the processor provider's value to LensCoreContext, which is the type case 4 builds.
 * So each index must back the provider whose type it produces. Every dependency is passed to
 * Preconditions5.checkNotNull with its name before use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensComponentFactory implements ValueProvider3 {

    public final LensAdjustmentsComponent components;

    public final int index;

    public LensComponentFactory(LensAdjustmentsComponent lensAdjustmentsComponent, int index) {
        super();
        this.components = lensAdjustmentsComponent;
        this.index = index;
    }

    @Override
    public final Object get() {
        LensAdjustmentsComponent components = this.components;
        switch (index) {
            // Case 0: builds a LifecycleLensStream over the repository with the main scheduler of
            // a SchedulerProvider3 made from the lensCore schedulers, plus WallClock.INSTANCE and
            // DefaultScheduler4.INSTANCE.
            case 0: {
                LensRepository lensRepository = (LensRepository) components.frameLazy.get();
                LensStreamFactory p = components.context.getSchedulersProvider();
                Preconditions5.checkNotNull(lensRepository, "lensRepository");
                Preconditions5.checkNotNull(p, "schedulersProvider");
                ListWrapper callsite = new ListWrapper(ArrayUtilsKt.toSingletonList(""));
                SchedulerProvider3 audioComponent = new SchedulerProvider3(callsite, p.lensCore);
                return new LifecycleLensStream(lensRepository, audioComponent.mainScheduler, WallClock.INSTANCE, DefaultScheduler4.INSTANCE);
            }
            // Case 1: maps the session values through ValuesExtractor, converts them to a Flowable
            // with the LATEST backpressure mode, wraps that in AdjustmentsLensMapper and passes it
            // to the repository transformer, casting the result to LensRepository.
            case 1: {
                ValueMapper4 transformer = components.scheduler;
                Observable2 sessionSource = (Observable2) components.sessionLazy.get();

                Preconditions5.checkNotNull(transformer, "lensRepositoryTransformer");
                Preconditions5.checkNotNull(sessionSource, "adjustmentToLensBindings");
                return (LensRepository) transformer.map(new AdjustmentsLensMapper(sessionSource.map(ValuesExtractor.INSTANCE).toFlowable(BackpressureMode.LATEST)));
            }
            // Case 2: combines three SingleValueEmission sources, one for each of the adaptive
            // tone mapping, portrait and watermark keys. Each source wraps a byte array read from
            // the configuration repository, which is opened with LegacyMarker.INSTANCE once per
            // read. LensAdjustmentsMerger joins the three, and the combined stream is shared.
            case 2: {
                FrameSource configurationRepository = components.context.getConfigurationRepository();
                Preconditions5.checkNotNull(configurationRepository, "configurationRepository");
                LegacyMarker legacyMarker = LegacyMarker.INSTANCE;
                return Observable2.combineLatest(new SingleValueEmission(configurationRepository.open(legacyMarker).getByteArray(LensAdjustmentsComponent.adaptiveToneMappingLens)), new SingleValueEmission(configurationRepository.open(legacyMarker).getByteArray(LensAdjustmentsComponent.portraitLens)), new SingleValueEmission(configurationRepository.open(legacyMarker).getByteArray(LensAdjustmentsComponent.watermarkLens)), new LensAdjustmentsMerger()).share();
            }
            // Case 3: wraps the processor obtained from processorProvider in an
            // AdjustmentsDispatcher.
            case 3: {
                LensCoreContext adjustmentController = (LensCoreContext) components.processorProvider.get();
                Preconditions5.checkNotNull(adjustmentController, "lensAdjustmentsProcessor");
                return new AdjustmentsDispatcher(adjustmentController);
            }
            // Case 4: builds the LensCoreContext from the transformer, the component's config
            // stream, the session stream and the disposables container, passing the container
            // through CloseablesKt.addDisposables.
            case 4: {
                LifecycleLensStream layerLensCoreTransformer = (LifecycleLensStream) components.transformerProvider.get();
                Observable2 processorSource = components.config;
                Observable2 adjustmentsSource = (Observable2) components.sessionLazy.get();
                DisposeOnClose disposeOnClose = (DisposeOnClose) components.disposablesProvider.get();

                Preconditions5.checkNotNull(layerLensCoreTransformer, "layerLensCoreTransformer");
                Preconditions5.checkNotNull(processorSource, "imageProcessor");
                Preconditions5.checkNotNull(adjustmentsSource, "adjustmentToLensBindings");
                Preconditions5.checkNotNull(disposeOnClose, "disposeOnClose");
                return new LensCoreContext(layerLensCoreTransformer, processorSource, adjustmentsSource, CloseablesKt.addDisposables(disposeOnClose));
            }
            // Case 5: constructs a new DisposeOnClose on every call, while cases 4 and 6 obtain
            // the container through disposablesProvider instead.
            case 5:

                return new DisposeOnClose();
            // Case 6: builds an AdjustmentTracker from the processor, the session stream, the
            // business metric reporter, a SchedulerProvider3 made as in case 0, and the
            // disposables container. The reporter comes from casting componentHost to
            // SourceComponent.
            case 6: {
                LensCoreContext resultSource = (LensCoreContext) components.processorProvider.get();
                Observable2 sessionSource = (Observable2) components.sessionLazy.get();
                ValueCallback businessMetricEventReporter = ((SourceComponent) components.context.componentHost).getBusinessMetricReporter();
                LensStreamFactory schedulersProvider = components.context.getSchedulersProvider();
                DisposeOnClose disposeOnClose = (DisposeOnClose) components.disposablesProvider.get();

                Preconditions5.checkNotNull(resultSource, "lensAdjustmentsProcessor");
                Preconditions5.checkNotNull(sessionSource, "adjustmentToLensBindings");
                Preconditions5.checkNotNull(businessMetricEventReporter, "businessMetricEventReporter");
                Preconditions5.checkNotNull(schedulersProvider, "schedulersProvider");
                Preconditions5.checkNotNull(disposeOnClose, "disposeOnClose");
                ListWrapper callsite2 = new ListWrapper(ArrayUtilsKt.toSingletonList(""));
                SchedulerProvider3 audioComponent2 = new SchedulerProvider3(callsite2, schedulersProvider.lensCore);
                return new AdjustmentTracker(resultSource, sessionSource, businessMetricEventReporter, audioComponent2, CloseablesKt.addDisposables(disposeOnClose));
            }
            // Any index outside 0 to 6 fails on its first get() with an AssertionError that
            // carries the index.
            default:
                throw new AssertionError(this.index);
        }
    }
}

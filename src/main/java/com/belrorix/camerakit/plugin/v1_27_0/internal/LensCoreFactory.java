package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class LensCoreFactory extends LambdaBase implements Function12 {
    public final LensSourceResolver $lens;
    public final Integer $lensRevision;
    public final SchedulerProvider3 $lensesDownloaderConfig;
    public final Clock $lensMapper;
    public final Clock $lensFactory;

    /**
     * Revision is always null, and mapper and factory are always the default singletons. Only the
     * lens and the schedulers vary.
     */
    public LensCoreFactory(LensSourceResolver lens, SchedulerProvider3 qualifiedSchedulers) {
        super(1);
        WallClock defaultsImpl = WallClock.INSTANCE;
        LensesDownloadDefaults defaults = LensesDownloadDefaults.INSTANCE;
        this.$lens = lens;
        this.$lensRevision = null;
        this.$lensesDownloaderConfig = qualifiedSchedulers;
        this.$lensMapper = defaultsImpl;
        this.$lensFactory = defaults;
    }

    /**
     * Builds one lens core: the host with its work queue (whose lens thread makes the native core
     * manager from the context) and the processors it serves as a ComponentAccessor. The native
     * stand-in takes no configuration, so the storage, tracking, report and flag arguments reach no
     * piece here.
     */
    public static final CodecHost create(Context context, SchedulerProvider3 qualifiedSchedulers,
            JsonSerializer jsonSerializer, FrameSource frameSource, LensSourceResolver executionContext,
            LensSource3 lensSource, ReportMode reportMode, com.belrorix.camerakit.common.Consumer sessionSettings,
            MetricReporters metricReporters, EmptyMarkerInterface tracer, Supplier2 samplingStrategy,
            Marker15 lifecycleEvents, TouchListener touchListener, LensCoreStorageConfig directoriesProvider,
            boolean use30FpsAsTickDuration, boolean init2DListeners, TrackingConfiguration trackingConfiguration,
            boolean lensMaskSegmentationEnabled, Observable2 dataStream, boolean restart, boolean useGpu,
            boolean queue, boolean z, Observable2 lensDataSource2, Observable2 flow,
            boolean layoutForPluginUsageModeUsed) {
        Preconditions5.checkNotNullParameter(context, "context");
        Preconditions5.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions5.checkNotNullParameter(executionContext, "executionContext");
        // Work is posted to the lens thread where it has a looper, else queued until an operation drains it.
        CodecHost host = new CodecHost(new MultiComponentFactory(context), true, DefaultScheduler4.INSTANCE,
                qualifiedSchedulers);
        host.schedulerSource = (SchedulerSource) new LensCoreFactory(executionContext, qualifiedSchedulers).map(host);
        host.uploaderRef = (TimerProvider) new LensResourceControllerFactory(executionContext).map(host);
        host.frameSource = (FrameSource2) LensCoreMapper4.INSTANCE.map(host);
        host.rendererRef = new VolumeProvider2(host);
        host.clockSource = BooleanDefaults.INSTANCE;
        // Each rendered frame hands its input's platform tracking binding to this one operation.
        PlatformTracker tracker = new PlatformTracker(host, new TrackerState());
        host.executorProvider = new Supplier2() {
            @Override
            public Object get() {
                return tracker;
            }
        };
        // Single still frames (processBitmap, processImage) go through the core's image processor,
        // made with the default bitmap helpers on first use.
        BitmapProcessor stills = new BitmapProcessor(host, IdentityFunction4.INSTANCE, CreateBitmapFunction.INSTANCE,
                BitmapCropper.INSTANCE, BitmapTransform.INSTANCE, DecodeImageFunction.INSTANCE, ScaleMatrixFunction.INSTANCE);
        host.lensCore = new Supplier2() {
            @Override
            public Object get() {
                return stills.acquire();
            }
        };
        // The other processors take their no-op defaults, as the per-core ones (LensController,
        // LensSessionController, EventListenerProfiler, ResultWrapper) stay out of the build (see
        // README); none is made for touch, storage or recording. The text input is joined below.
        host.sessionRef = NoOpTouchListener.INSTANCE;
        // The messages the native core logs, as the diagnostics recorder reads them.
        host.settingsRef = (SourceProvider) new LensDataMapper().map(host);
        // The user a UserProcessor input gives goes to the core's user data.
        host.transportRef = new LensResultRelay(host);
        host.networkClientRef = DefaultStateFactory.INSTANCE;
        host.preferencesRef = DefaultCoreProvider.INSTANCE;
        host.permissionsRef = DefaultClockProvider.INSTANCE;
        host.analyticsRef = EmptyStateSource.instance;
        host.codecRef = SchedulerProvider.INSTANCE;
        // The lenses' requests to the app's controls, as the core's client interface listener gives them.
        host.cameraStateRef = new LensRequestsProvider(host, lifecycleEvents, frameSource);
        // The lenses' location requests, as the core's location request listener gives them.
        host.storageRef = new LensLocationRequests(host);
        // No remote asset requests (no remote assets processor in the tree): streams that never emit,
        // so the sink is unused.
        host.telemetrySource = new TelemetrySource() {
            @Override
            public Observable2 getStreams() {
                return Observable2.never();
            }

            @Override
            public ErrorConsumer2 getDescriptorSink() {
                return descriptor -> { };
            }
        };
        // The lenses' URI data handlers (adjustments, landmarkers, the app's remote API services) are
        // made for this core, take the core's URI requests and are disposed with it.
        LensCoreHolder uriRequests = (LensCoreHolder) LensCoreWrapperFactory.INSTANCE.map(host);
        // The lenses' text input: their keyboard requests (app://textInput) go to the app through the
        // bridge's dispatcher, and the app's text and keyboard states come back through its logger.
        TextInputBridge textInput = new TextInputBridge(qualifiedSchedulers, jsonSerializer);
        host.loggerRef = textInput;
        uriRequests.add(textInput);
        for (Object factory : (Iterable) samplingStrategy.get()) {
            uriRequests.add((Lifecycle2) ((ValueMapper4) factory).map(host));
        }
        return host;
    }

    /**
     * Builds a new FilterManager on every call, and nothing is kept between lens cores.
     */
    @Override
    public final Object map(Object obj) {
        CodecHost CodecHost = (CodecHost) obj;
        Intrinsics2.checkNotNullParameter(CodecHost, "lensCore");
        return new FilterManager(CodecHost, this.$lens, this.$lensRevision, this.$lensesDownloaderConfig, this.$lensMapper, this.$lensFactory);
    }
}

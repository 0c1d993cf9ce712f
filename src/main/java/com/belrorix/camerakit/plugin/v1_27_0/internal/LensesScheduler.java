/*
 * Stores the lens core's construction inputs as final fields and builds the providers that serve
 * them from this object. Every field is assigned before any provider is created, so each
 * LensesDependencyProvider receives an instance whose fields are all set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The lens core component: holds what ConfigBuilder2.build() gathers, in its argument order, and
 * the providers LensesDependencyProvider serves (0 = lens core, 1 = schedulers, 2 = execution
 * context; the first two scoped).
 */
public final class LensesScheduler {
    public final CoreContext core;
    public final MetricReporters metricReporters;
    public final LensSource3 lensSource;
    public final ReportMode reportMode;
    public final LensDataSource lensDataSource;
    // The error handler (remappingErrorHandler); handed on to LensCoreFactory.create.
    public final com.belrorix.camerakit.common.Consumer sessionSettings;
    public final Supplier2 sessionSupplier;
    public final EmptyMarkerInterface marker;
    public final Marker15 lifecycle;
    public final TouchListener touchListener;
    public final boolean asyncMode;
    public final boolean asyncInitialization;
    public final TrackingConfiguration trackingConfiguration;
    public final boolean cacheByTimestamp;
    public final Observable2 primaryObservable;
    public final boolean useTimestampAsCurrentTime;
    public final boolean postCaptureMode;
    public final boolean transcodingMode;
    public final boolean enableAlpha;
    public final Observable2 secondaryObservable;
    public final Observable2 tertiaryObservable;
    public final boolean useDeviceOrientation;
    public final LensCoreStorageConfig directories;
    public final ValueProvider3 schedulers;
    public final ValueProvider3 executionContext;
    public final ValueProvider3 lensCore;
    // Each get() hands out a lazy view of the one scoped lens core.
    public final ValueProvider3 lensCoreProvider;

    public LensesScheduler(CoreContext core, MetricReporters metricReporters, LensSource3 lensSource,
            ReportMode reportMode, LensDataSource lensDataSource, com.belrorix.camerakit.common.Consumer sessionSettings,
            Supplier2 sessionSupplier, EmptyMarkerInterface marker, Marker15 lifecycle,
            TouchListener touchListener, Boolean asyncMode, Boolean asyncInitialization,
            TrackingConfiguration trackingConfiguration, Boolean cacheByTimestamp, Observable2 primaryObservable,
            Boolean useTimestampAsCurrentTime, Boolean postCaptureMode, Boolean transcodingMode,
            Boolean enableAlpha, Observable2 secondaryObservable, Observable2 tertiaryObservable,
            Boolean useDeviceOrientation, LensCoreStorageConfig directories) {
        this.core = core;
        this.metricReporters = metricReporters;
        this.lensSource = lensSource;
        this.reportMode = reportMode;
        this.lensDataSource = lensDataSource;
        this.sessionSettings = sessionSettings;
        this.sessionSupplier = sessionSupplier;
        this.marker = marker;
        this.lifecycle = lifecycle;
        this.touchListener = touchListener;
        // Each Boolean argument is unboxed here and on the lines below, so passing null for any of
        // them throws NullPointerException during construction.
        this.asyncMode = asyncMode.booleanValue();
        this.asyncInitialization = asyncInitialization.booleanValue();
        this.trackingConfiguration = trackingConfiguration;
        this.cacheByTimestamp = cacheByTimestamp.booleanValue();
        this.primaryObservable = primaryObservable;
        this.useTimestampAsCurrentTime = useTimestampAsCurrentTime.booleanValue();
        this.postCaptureMode = postCaptureMode.booleanValue();
        this.transcodingMode = transcodingMode.booleanValue();
        this.enableAlpha = enableAlpha.booleanValue();
        this.secondaryObservable = secondaryObservable;
        this.tertiaryObservable = tertiaryObservable;
        this.useDeviceOrientation = useDeviceOrientation.booleanValue();
        this.directories = directories;
        // Each provider gets this object and its index. schedulers and lensCore are wrapped in
        // SynchronizedLazy, while executionContext holds the bare provider.
        this.schedulers = new SynchronizedLazy(new LensesDependencyProvider(this, 1));
        this.executionContext = new LensesDependencyProvider(this, 2);
        this.lensCore = new SynchronizedLazy(new LensesDependencyProvider(this, 0));
        // The lambda reads the lensCore field when get() is called, not when the lambda is made,
        // and that field is already assigned on the line above.
        this.lensCoreProvider = () -> new SynchronizedLazy(lensCore);
    }
}

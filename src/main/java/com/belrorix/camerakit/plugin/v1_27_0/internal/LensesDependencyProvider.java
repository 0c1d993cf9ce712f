/*
 * Builds one of three lens-core dependencies from the fields of a shared LensesScheduler, choosing
 * which one by the index fixed at construction. Index 0 assembles the lens core through
 * LensCoreFactory from many scheduler settings, index 1 builds a scheduler provider qualified as
 * Core, and index 2 builds the core resource manager. Indices 0 and 2 fetch a SchedulerProvider3
 * through scheduler.schedulers, so that provider must be usable before they are called. Any other
 * index throws an AssertionError carrying the index.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;

public final class LensesDependencyProvider implements ValueProvider3 {
    public final LensesScheduler scheduler;
    /**
     * Selects what get builds: 0 the lens core, 1 the Core scheduler provider, 2 the resource
     * manager; for example, index 5 makes get throw AssertionError with message 5.
     */
    public final int index;

    public LensesDependencyProvider(LensesScheduler scheduler, int index) {
        this.scheduler = scheduler;
        this.index = index;
    }

    @Override
    public final Object get() {
        int i = this.index;
        int i2;
        StringBuilder stringBuilder;
        // Index 0 skips this block and falls through to the code after it.
        if (i != 0) {
            if (i == 1) {
                LensStreamFactory lensStreamFactory = this.scheduler.core.streamFactory;
                Preconditions5.checkNotNullParameter(lensStreamFactory, "schedulersProvider");
                // Pairs a one-element qualifier list holding Core with the stream factory's
                // lensCore value.
                ListWrapper schedulers = new ListWrapper(ArrayUtilsKt.toSingletonList("Core"));
                return new SchedulerProvider3(schedulers, lensStreamFactory.lensCore);
            } else if (i == 2) {
                LensesScheduler lensesScheduler = this.scheduler;
                LensDataSource lensDataSource = lensesScheduler.lensDataSource;
                // The cast requires the schedulers provider to yield a SchedulerProvider3; any
                // other type throws ClassCastException.
                SchedulerProvider3 streamFactory = (SchedulerProvider3) lensesScheduler.schedulers.get();
                Preconditions5.checkNotNullParameter(lensDataSource, "resourceResolver");
                Preconditions5.checkNotNullParameter(streamFactory, "qualifiedSchedulers");
                return new DefaultCoreResourceManager(lensDataSource, streamFactory);
            } else {
                i2 = this.index;
                stringBuilder = new StringBuilder();
                stringBuilder.append(i2);
                // Unknown indices fail loudly instead of returning null.
                throw new AssertionError(stringBuilder.toString());
            }
        }
        LensesScheduler lensesScheduler2 = this.scheduler;
        Context context = lensesScheduler2.core.context;
        SchedulerProvider3 qualifiedSchedulers = (SchedulerProvider3) lensesScheduler2.schedulers.get();
        LensesScheduler lensesScheduler3 = this.scheduler;
        CoreContext coreContext = lensesScheduler3.core;
        JsonSerializer jsonSerializer = coreContext.jsonSerializer;
        FrameSource frameSource = coreContext.frameSource;
        LensSourceResolver executionContext = (LensSourceResolver) lensesScheduler3.executionContext.get();
        LensesScheduler lensesScheduler4 = this.scheduler;
        LensSource3 lensSource = lensesScheduler4.lensSource;
        ReportMode reportMode = lensesScheduler4.reportMode;
        com.belrorix.camerakit.common.Consumer sessionSettings = lensesScheduler4.sessionSettings;
        MetricReporters metricReporters = lensesScheduler4.metricReporters;
        EmptyMarkerInterface tracer = lensesScheduler4.marker;
        Supplier2 samplingStrategy = lensesScheduler4.sessionSupplier;
        Marker15 lifecycleEvents = lensesScheduler4.lifecycle;
        TouchListener touchListener = lensesScheduler4.touchListener;
        LensCoreStorageConfig directoriesProvider = lensesScheduler4.directories;
        // Several local names differ from the scheduler fields they copy (asyncMode becomes
        // use30FpsAsTickDuration, cacheByTimestamp becomes lensMaskSegmentationEnabled, and so
        // on); meaning comes only from argument position in the create call below.
        boolean use30FpsAsTickDuration = lensesScheduler4.asyncMode;
        boolean init2DListeners = this.scheduler.asyncInitialization;
        LensesScheduler lensesScheduler5 = this.scheduler;
        TrackingConfiguration trackingConfiguration = lensesScheduler5.trackingConfiguration;
        boolean lensMaskSegmentationEnabled = lensesScheduler5.cacheByTimestamp;
        LensesScheduler lensesScheduler6 = this.scheduler;
        Observable2 dataStream = lensesScheduler6.primaryObservable;
        boolean restart = lensesScheduler6.useTimestampAsCurrentTime;
        boolean useGpu = this.scheduler.postCaptureMode;
        boolean queue = this.scheduler.transcodingMode;
        boolean z = this.scheduler.enableAlpha;
        LensesScheduler lensesScheduler7 = this.scheduler;
        Observable2 lensDataSource2 = lensesScheduler7.secondaryObservable;
        Observable2 flow = lensesScheduler7.tertiaryObservable;
        boolean layoutForPluginUsageModeUsed = lensesScheduler7.useDeviceOrientation;
        this.scheduler.getClass();
        // Passes twenty-six arguments by position, so swapping two booleans or two observables
        // still compiles but changes behaviour; check each position against create's parameters
        // when editing.
        return LensCoreFactory.create(context, qualifiedSchedulers, jsonSerializer, frameSource, executionContext, lensSource, reportMode, sessionSettings, metricReporters, tracer, samplingStrategy, lifecycleEvents, touchListener, directoriesProvider, use30FpsAsTickDuration, init2DListeners, trackingConfiguration, lensMaskSegmentationEnabled, dataStream, restart, useGpu, queue, z, lensDataSource2, flow, layoutForPluginUsageModeUsed);
    }
}

/*
 * The config reference is read again on every map call, so a config stored later affects only
 * later mappings. Without a config, or when it has no factories, the source gets
 * DefaultOptions.INSTANCE. Otherwise every configured factory is wrapped so that its API traffic
 * is reported through operationalMetricEventReporter, using the wall clock and the default
 * scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Builds a LensSource4 for each ComponentAccessor, wiring in remote API service factories from the cached
 * config when one is present.
 */
public final class LensCoreMapper7 extends FunctionBase implements Function12 {
    public final LensRepository lensSource;
    /**
     * Holds an ExternalOptions instance or null, and it is read without locking on each map call.
     */
    public final AtomicReference cachedLensConfig;
    public final ErrorMapper lensOptions;
    /**
     * Receives metric events from every wrapped remote API service factory.
     */
    public final ValueCallback operationalMetricEventReporter;

    public LensCoreMapper7(LensRepository lensSource, AtomicReference cachedLensConfig, ErrorMapper lensOptions, ValueCallback operationalMetricEventReporter) {
        super(1);
        this.lensSource = lensSource;
        this.cachedLensConfig = cachedLensConfig;
        this.lensOptions = lensOptions;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
    }

    @Override
    public final Object map(Object input) {
        ExternalOptions externalOptions;
        LinkedHashSet factories;
        ComponentAccessor core = (ComponentAccessor) input;
        // A null core fails here, before any source is built.
        Intrinsics2.checkNotNullParameter(core, "lensCore");
        return new LensSource4(
                core,
                this.lensSource,
                ((externalOptions = (ExternalOptions) this.cachedLensConfig.get()) == null || (factories = externalOptions.remoteApiServiceFactories) == null)
                        ? DefaultOptions.INSTANCE
                        : getMetricReportingRemoteApiServiceFactories(factories, this.operationalMetricEventReporter),
                this.lensOptions,
                StringToUriFunction.INSTANCE
        );
    }

    /**
     * Wraps each delegate one for one, all sharing the same reporter, clock and scheduler.
     */
    private static Set getMetricReportingRemoteApiServiceFactories(
            Set delegates,
            ValueCallback reporter
    ) {
        // The list is sized to the delegate count to avoid resizing.
        ArrayList instances = new ArrayList<>(delegates.size());
        for (Object delegate : delegates) {
            instances.add(new MetricReportingRemoteApiServiceFactory(
                    (LensesComponent.RemoteApiService.Factory) delegate,
                    reporter,
                    WallClock.INSTANCE,
                    DefaultScheduler4.INSTANCE
            ));
        }
        // The wrapped factories are returned as a Set through CollectionUtils2.toSet.
        return CollectionUtils2.toSet(instances);
    }
}

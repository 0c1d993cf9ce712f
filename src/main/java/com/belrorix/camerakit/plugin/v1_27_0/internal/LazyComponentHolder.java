/*
 * Holds the lens core and the scheduling, timing and logging settings given at construction, and
 * exposes five flows. Each flow is a LensAssetsSupplier over this holder, wrapped in
 * SynchronizedLazy. initFlows runs last in the constructor, after every field is assigned.
 * getConfig builds a new observable from a ConfigSource of this holder on each call. getDisposable
 * subscribes to such a fresh observable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holder with lazy initialization of flow components.
 *
 */
public final class LazyComponentHolder implements TrackSource {

    /**
     * Alias of this, set by the field initializer before the constructor body runs, so it is
     * non-null when initFlows passes it to the suppliers.
     */
    public final LazyComponentHolder self = this;


    public final ActionFunction scheduler;
    public final LensRepository clock;
    public final ExtensionMarker executor;
    public final Observable2 retryPolicy;
    public final Long startTime;
    public final Long endTime;
    public final LensModule lensCore;
    public final CombineMode logger;
    public final Boolean enabled;

    public ValueProvider3 lensesFlow;
    public ValueProvider3 sessionFlow;
    public ValueProvider3 outputFlow;
    public ValueProvider3 errorFlow;
    public ValueProvider3 resultFlow;

    public LazyComponentHolder(LensModule lensCore, ActionFunction scheduler,
                               LensRepository clock, ExtensionMarker executor,
                               Observable2 retryPolicy,
                               Long startTime,
                               Long endTime, Boolean enabled, CombineMode logger) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.executor = executor;
        this.retryPolicy = retryPolicy;
        this.startTime = startTime;
        this.endTime = endTime;
        this.lensCore = lensCore;
        this.logger = logger;
        this.enabled = enabled;
        // Runs after every field assignment, so the suppliers built here receive a holder whose
        // settings are already in place.
        this.initFlows();
    }

    public final void initFlows() {
        // The integer picks the flow: 1 lenses, 3 session, 2 output, 4 error, 0 result. Keep these
        // pairings when adding or reordering flows.
        ValueProvider3 supplier = new LensAssetsSupplier(self, 1);
        ValueProvider3 provider;
        // The supplier is wrapped only when it is not already a SynchronizedLazy, which avoids a
        // double wrapper. The same pattern repeats for each flow.
        if (!(supplier instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(supplier);
        } else {
            provider = (SynchronizedLazy) supplier;
        }

        this.lensesFlow = provider;

        supplier = new LensAssetsSupplier(self, 3);
        if (!(supplier instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(supplier);
        } else {
            provider = (SynchronizedLazy) supplier;
        }

        this.sessionFlow = provider;

        supplier = new LensAssetsSupplier(self, 2);
        if (!(supplier instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(supplier);
        } else {
            provider = (SynchronizedLazy) supplier;
        }

        this.outputFlow = provider;

        supplier = new LensAssetsSupplier(self, 4);
        if (!(supplier instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(supplier);
        } else {
            provider = (SynchronizedLazy) supplier;
        }

        this.errorFlow = provider;

        supplier = new LensAssetsSupplier(self, 0);
        if (!(supplier instanceof SynchronizedLazy)) {
            provider = new SynchronizedLazy(supplier);
        } else {
            provider = (SynchronizedLazy) supplier;
        }

        this.resultFlow = provider;
    }


    @Override
    public final Observable2 getConfig() {
        // Each call creates a new observable, passing null as the second argument, so callers do
        // not share one instance.
        return ObservableCombinators.create(new ConfigSource(this), null);
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call opens a separate subscription on a fresh config observable, and the caller is
        // left to dispose the returned handle.
        return getConfig().subscribe();
    }
}

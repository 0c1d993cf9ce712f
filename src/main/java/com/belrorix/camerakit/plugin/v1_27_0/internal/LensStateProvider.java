package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStateProvider implements TrackSource {
    public final Observable2 fallback;
    public ValueProvider3 lazyState;
    public final DefaultLensesComponent repository;
    public final LensStateProvider self = this;
    public final Observable2 source;

    public LensStateProvider(DefaultLensesComponent lensRepository, Observable2 observable3, Observable2 observable32) {
        this.repository = lensRepository;
        this.source = observable3;
        this.fallback = observable32;
        // Must run in the constructor, because getConfig dereferences lazyState.
        initLazyState();
    }

    @Override
    public final Observable2 getConfig() {
        // Every call returns the combined observable of the same single lazily created state.
        return ((CombinedSource2) this.lazyState.get()).getCombined();
    }

    public final void initLazyState() {
        ValueProvider3 factory = new LensCoreProvider3(this.self);
        // Wrap once so the state is created lazily and only a single time
        this.lazyState = !(factory instanceof SynchronizedLazy) ? new SynchronizedLazy(factory) : factory;
    }

    @Override
    public final Disposable2 getDisposable() {
        // Subscribes with no handlers; disposing the result ends that subscription.
        return getConfig().subscribe();
    }
}

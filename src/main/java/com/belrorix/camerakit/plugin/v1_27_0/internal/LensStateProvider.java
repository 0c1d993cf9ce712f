package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStateProvider implements LensStateSource {
    public final Observable3 fallback;
    public LensCoreProvider3 lazyState;
    public final LensRepository repository;
    public final LensStateProvider self = this;
    public final Observable3 source;

    public LensStateProvider(LensRepository lensRepository, Observable3 observable3, Observable3 observable32) {
        this.repository = lensRepository;
        this.source = observable3;
        this.fallback = observable32;
        // Must run in the constructor, because getConfig dereferences lazyState.
        initLazyState();
    }

    @Override
    public final Observable3 getConfig() {
        // Every call wraps the combined observable of the same single lazily created state.
        return ObservableCombinators.wrap(((CombinedSource2) this.lazyState.get()).getCombined());
    }

    public final void initLazyState() {
        LensCoreProvider3 factory = new LensStateFactory(this.self);
        Object uninitialized = DoubleCheckProvider.UNINITIALIZED;
        // Wrap once so the state is created lazily and only a single time
        this.lazyState = !(factory instanceof DoubleCheckProvider) ? new DoubleCheckProvider(factory) : factory;
    }

    @Override
    public final Disposable getDisposable() {
        // Subscribes with no handlers; disposing the result ends that subscription.
        return getConfig().subscribe();
    }
}

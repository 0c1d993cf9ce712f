/*
 * TrackSource that defers building two LensComponentProvider instances, created with indices 1 and
 * 0, each held behind a SynchronizedLazy set up at construction. getConfig converts this object to
 * an Observable2. getDisposable forces the second lazy value and asks it for its disposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProviderDelegate implements TrackSource {
    public ValueProvider3 lazyFirst;
    public ValueProvider3 lazySecond;
    /**
     * The field initializer runs before the constructor body, so self is already set when
     * initDelegates passes it to the providers.
     */
    public final ProviderDelegate self = this;
    public final FrameSource3 source;
    public final LensDataSource fallback;

    public ProviderDelegate(FrameSource3 frameSource3, LensDataSource lensDataSource) {
        this.source = frameSource3;
        this.fallback = lensDataSource;
        // Runs after source and fallback are assigned, so the providers receive a fully assigned
        // instance.
        initDelegates();
    }

    public final void initDelegates() {
        ValueProvider3 firstLazy;
        ValueProvider3 secondLazy;
        ValueProvider3 firstProvider = new LensComponentProvider(this.self, 1);
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        // A provider that is already a SynchronizedLazy is used as is, avoiding a second wrapper.
        if (firstProvider instanceof SynchronizedLazy) {
            firstLazy = firstProvider;
        } else {
            firstLazy = new SynchronizedLazy(firstProvider);
        }
        this.lazyFirst = firstLazy;
        ValueProvider3 secondProvider = new LensComponentProvider(this.self, 0);
        if (secondProvider instanceof SynchronizedLazy) {
            secondLazy = secondProvider;
        } else {
            secondLazy = new SynchronizedLazy(secondProvider);
        }
        this.lazySecond = secondLazy;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // The first call creates the underlying value through SynchronizedLazy and later calls
        // reuse it; the value must be a TrackSource or the cast fails.
        return ((TrackSource) this.lazySecond.get()).getDisposable();
    }
}

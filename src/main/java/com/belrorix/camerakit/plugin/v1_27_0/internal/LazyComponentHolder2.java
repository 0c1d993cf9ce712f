/*
 * Serves the TrackSource methods from a component that is resolved lazily. The constructor stores
 * the two observables and the components object, then builds three TouchComponentProvider
 * instances keyed 1, 2 and 0. Each one is wrapped in SynchronizedLazy unless it already is one.
 * getConfig and getDisposable both read the key 0 provider and cast its value to TrackSource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyComponentHolder2 implements TrackSource {

    public final Observable2 mainObservable;
    public final Object lensesComponent;
    public final Observable2 fallbackObservable;


    public LazyComponentHolder2(
            Object lensesComponent,
            Observable2 mainO, Observable2 fallO
    ) {
        mainObservable = mainO;
        this.lensesComponent = lensesComponent;
        this.fallbackObservable = fallO;

        // Runs last in the constructor, so the three fields above are set before any provider is
        // created.
        initProviders();
    }

    public ValueProvider3 primaryProvider;
    public ValueProvider3 secondaryProvider;
    public ValueProvider3 currentProvider;

    /**
     * Field initializers run before the constructor body, so self is already set when
     * initProviders passes it to each provider.
     */
    public final LazyComponentHolder2 self = LazyComponentHolder2.this;

    public final void initProviders() {
        ValueProvider3 primary = new TouchComponentProvider(self, 1);
        primaryProvider =
                !(primary instanceof SynchronizedLazy) ? new SynchronizedLazy(primary) : primary;
        ValueProvider3 secondary = new TouchComponentProvider(self, 2);
        secondaryProvider =
                !(secondary instanceof SynchronizedLazy) ? new SynchronizedLazy(secondary) : secondary;
        ValueProvider3 current = new TouchComponentProvider(self, 0);
        currentProvider =
                !(current instanceof SynchronizedLazy) ? new SynchronizedLazy(current) : current;
    }

    @Override
    public final Observable2 getConfig() {
        // Throws ClassCastException if the provider yields something that is not a TrackSource.
        return ((TrackSource) currentProvider.get()).getConfig();
    }

    @Override
    public final Disposable2 getDisposable() {
        return ((TrackSource) currentProvider.get()).getDisposable();
    }

}

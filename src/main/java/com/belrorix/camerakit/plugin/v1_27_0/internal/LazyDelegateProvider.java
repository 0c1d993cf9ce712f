/*
 * TrackSource whose work is done by delegates that are built on first use. initProviders creates
 * three ViewModelFactory providers with indexes 0, 2 and 1, wraps each in SynchronizedLazy unless
 * it already is one, and stores them as first, second and current delegate. getConfig resolves
 * only the current delegate and forwards to its TrackSource. getDisposable subscribes to that
 * stream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Provides a {@link TrackSource} through lazily created, cached delegates.
 */
public final class LazyDelegateProvider
        implements TrackSource
{
    public ValueProvider3 firstDelegate;
    public ValueProvider3 secondDelegate;
    public ValueProvider3 currentDelegate;
    /**
     * Set by a field initializer, so it already holds this when initProviders runs from the
     * constructor.
     */
    public final LazyDelegateProvider self = this;
    public final Observable2 observerScheduler;
    public final Object factory;
    public final CacheLoader options;
    public final Observable2 subscribeScheduler;


    /**
     * @param factory the lenses component (DefaultLensesComponent).
     * @param subscribeScheduler the stream of the overlay view.
     * @param options the download status of each lens.
     * @param observerScheduler the stream of the applied lens.
     */
    public LazyDelegateProvider( Object factory, Observable2 subscribeScheduler, CacheLoader options,
            Observable2 observerScheduler )
    {
        this.observerScheduler = observerScheduler;
        this.factory = factory;
        this.options = options;
        this.subscribeScheduler = subscribeScheduler;

        // Runs after all final fields are assigned, so the factories it creates can already see
        // them through the provider.
        initProviders();
    }

    public final void initProviders()
    {
        final LazyDelegateProvider provider = self;

        ValueProvider3 delegate = new ViewModelFactory( provider, 0 );
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        // The wrap is skipped when the provider is already a SynchronizedLazy, so it is never
        // wrapped twice.
        if (!( delegate instanceof SynchronizedLazy ))
        {
            delegate = new SynchronizedLazy(delegate);
        }
        provider.firstDelegate = delegate;


        provider.secondDelegate =
                !(( delegate = new ViewModelFactory( provider, 2 ) ) instanceof SynchronizedLazy) ?
                        new SynchronizedLazy( delegate ) : delegate;

        provider.currentDelegate =
                !(( delegate = new ViewModelFactory( provider, 1 ) ) instanceof SynchronizedLazy) ?
                        new SynchronizedLazy( delegate ) : delegate;

    }

    @Override
    public final Observable2 getConfig()
    {
        // The first call creates the current delegate's value through the index 1 factory; later
        // calls reuse it. The value must be a TrackSource or the cast fails.
        return ( ( TrackSource ) this.currentDelegate.get() ).getConfig();
    }

    @Override
    public final Disposable2 getDisposable()
    {
        // Each call makes a new subscription and returns its Disposable2; disposing it is up to
        // the caller.
        return getConfig().subscribe();
    }
}

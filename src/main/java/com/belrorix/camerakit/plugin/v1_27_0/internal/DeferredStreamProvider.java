/*
 * Builds a merged observable from lazily created component parts. The constructor stores its
 * inputs, then initProviders makes three ComponentProvider3 instances keyed 0, 1 and 2 and wraps
 * each in SynchronizedLazy, so each part is built on first get and then reused. getConfig pulls
 * the config part (index 0) and the event part (index 1) and merges their streams. getDisposable
 * subscribes to that merge.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredStreamProvider implements TrackSource {

    public ValueProvider3 configProvider;

    public ValueProvider3 sessionProvider;

    public ValueProvider3 eventProvider;

    /**
     * Set by the field initializer before the constructor body runs, so it is already non-null
     * when initProviders passes it to each ComponentProvider3.
     */
    public final DeferredStreamProvider self = this;

    public final ProviderDependencies module;

    public final Observable2 configObservable;

    public final Observable2 sessionObservable;

    public final ValueMapper4 eventMapper;

    public DeferredStreamProvider(ProviderDependencies component, Observable2 sessionObservable, Observable2 configObservable,
                                  ValueMapper4 eventMapper) {
        module = component;
        this.configObservable = configObservable;
        this.sessionObservable = sessionObservable;
        this.eventMapper = eventMapper;
        initProviders();
    }

    public final void initProviders() {
        ValueProvider3 config = new ComponentProvider3(self, 0);
        Object uninitialized = SynchronizedLazy.UNINITIALIZED;
        // Wrapped only when not already a SynchronizedLazy, so one lazy layer is kept around each
        // provider.
        configProvider = !(config instanceof SynchronizedLazy) ? new SynchronizedLazy(config) : config;
        ValueProvider3 session = new ComponentProvider3(self, 2);
        sessionProvider = !(session instanceof SynchronizedLazy) ? new SynchronizedLazy(session) : session;
        ValueProvider3 events = new ComponentProvider3(self, 1);
        eventProvider = !(events instanceof SynchronizedLazy) ? new SynchronizedLazy(events) : events;
    }

    @Override
    public final Disposable2 getDisposable() {
        // Each call subscribes again to a fresh merge from getConfig, and the caller owns the
        // returned subscription.
        return getConfig().subscribe();
    }

    @Override
    public final Observable2 getConfig() {
        // The first call builds the config and event parts through their lazy providers, and later
        // calls reuse them.
        MuteAudio config = (MuteAudio) configProvider.get();
        TrackSource events = (TrackSource) eventProvider.get();
        return Observable2.merge(config.getResult(), events.getConfig());
    }
}

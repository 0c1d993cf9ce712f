/*
 * Connects location inputs to lens cores. connectInput follows lensCore, maps each core to a scope
 * through the shared lazily created MulticastProcessor, then switches to a subscription for the
 * given input. It returns a Closeable over that whole chain. getDisposable separately subscribes a
 * LocationSubscriber composition over lensCore.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.LocationProcessor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;

public final class LocationProcessorImpl implements LocationProcessor, TrackSource {

    public final Source source;
    public final Observable2 lensCore;
    public final SynchronizedLazy2 lazyLensScope;

    public LocationProcessorImpl(final Source locationProcessorSource, final Observable2 observableLensCore) {
        Preconditions5.checkNotNull(locationProcessorSource, "locationProcessorSource");
        Preconditions5.checkNotNull(observableLensCore, "observableLensCore");
        this.source = locationProcessorSource;
        this.lensCore = observableLensCore;
        // The lens scope is created on first use and then shared by every connectInput call on
        // this instance.
        this.lazyLensScope = LazyProvider.lazy(SingletonTimeSupplier.INSTANCE);
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return this.lensCore.compose(new LocationSubscriber(this)).subscribe();
    }

    @Override
    public final Closeable connectInput(LocationProcessor.Input input) {
        Preconditions5.checkNotNull(input, "input");
        Observable2 lensCore = this.lensCore;
        MulticastProcessor lensScope = (MulticastProcessor) this.lazyLensScope.getValue();
        // Each call builds a new subscription; the Closeable wraps only this one, so closing it
        // leaves other inputs connected.
        return CloseablesKt.toCloseable(lensCore.switchMap(new LensScopeMapper(lensScope)).switchMap(new LocationSubscriptionMapper(input)).subscribe());
    }
}

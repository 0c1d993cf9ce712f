/*
 * The constructor registers this object as the core's location request listener through
 * addListener. The core's start and stop callbacks are pushed into the requests stream that
 * observe() returns. Separately, provide() posts locations back to the core, so requests and
 * locations travel on two separate paths.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.location.Location;

import com.looksery.sdk.LSCoreManagerWrapper;
import com.looksery.sdk.listener.LocationRequestListener;

/**
 * Registers the core's location request listener: each request becomes StartUpdating, or
 * SingletonSink.INSTANCE when the lenses stop; the latest one is kept for later subscribers.
 */
public final class LensLocationRequests implements StorageRef, LocationRequestListener {
    public final CodecHost lensCore;
    /**
     * Field initializers run before the constructor body, so the stream already exists when the
     * listener is registered and can receive early callbacks.
     */
    public final LensesRxFactory requests = LensesRxFactory.create();

    public LensLocationRequests(CodecHost lensCore) {
        this.lensCore = lensCore;
        lensCore.addListener(new ValueMapper4() {
            @Override
            public Object map(Object wrapper) {
                ((LSCoreManagerWrapper) wrapper).setLocationRequestListener(LensLocationRequests.this);
                return Unit3.INSTANCE;
            }
        });
    }

    @Override
    public final void onStartUpdating(long updateIntervalMillis, float distanceFilterMeters) {
        // Each start request creates a new StartUpdating object with the interval in milliseconds
        // and the distance in meters, for example (1000, 5f).
        this.requests.onNext(new StartUpdating(updateIntervalMillis, distanceFilterMeters));
    }

    @Override
    public final void onStopUpdating() {
        this.requests.onNext(SingletonSink.INSTANCE);
    }

    @Override
    public final Observable2 observe() {
        return this.requests;
    }

    @Override
    public final void provide(Location location) {
        // The location reaches the core only through a posted action; this method never calls the
        // wrapper itself.
        this.lensCore.post(new ValueMapper4() {
            @Override
            public Object map(Object wrapper) {
                ((LSCoreManagerWrapper) wrapper).provideLocation(location);
                return Unit3.INSTANCE;
            }
        });
    }
}

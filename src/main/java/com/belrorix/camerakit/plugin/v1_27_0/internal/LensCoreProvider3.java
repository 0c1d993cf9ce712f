package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Provides the lens core combined with the camera size properties and screen zones. */

public final class LensCoreProvider3 implements ValueProvider3 {

    public final LensStateProvider holder;

    public LensCoreProvider3(LensStateProvider holder) {
        super();

        this.holder = holder;
    }

    /**
     * Each call builds a new CombinedSource2. repository must be a DefaultLensesComponent, and a null
     * observable fails the checks before combining.
     */
    @Override
    public final Object get() {
        Observable2 lensCoreObservable = this.holder.repository.getLensCore();
        LensStateProvider holder = this.holder;
        Observable2 cameraSizeProperties = holder.source;
        Observable2 cameraScreenZones = holder.fallback;

        Preconditions5.checkNotNull(lensCoreObservable, "lensCore");
        Preconditions5.checkNotNull(cameraSizeProperties, "cameraSizeProperties");
        Preconditions5.checkNotNull(cameraScreenZones, "cameraScreenZones");

        return new CombinedSource2(lensCoreObservable, cameraSizeProperties, cameraScreenZones);
    }
}

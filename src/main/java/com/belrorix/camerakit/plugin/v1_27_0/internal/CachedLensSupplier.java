package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CachedLensSupplier extends ArityFunction implements Supplier2 {

    public final LazySessionHolder source;

    public CachedLensSupplier(LazySessionHolder holder) {
        super(0);
        this.source = holder;
    }

    @Override
    public final Object get() {
        LazySessionHolder source = this.source;
        // The overlay mode of whichever lens is applied at the moment.
        return source.observable.switchMap(new LensQuery(source));
    }
}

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
        // Waits for the piped lens query's result, so the calling thread blocks until it arrives.
        return source.lensSource.pipe(new LensQuery(source)).blockingGet();
    }
}

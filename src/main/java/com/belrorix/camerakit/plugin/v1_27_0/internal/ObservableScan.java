package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * scan with a seed: emits the seed first, then each result of the accumulator over the last
 * result and the next value.
 */
public final class ObservableScan extends Observable2 {
    public final Observable2 source;
    public final Object seed;
    public final BinaryFunction accumulator;

    public ObservableScan(Observable2 source, Object seed, BinaryFunction accumulator) {
        this.source = source;
        this.seed = seed;
        this.accumulator = accumulator;
    }

    @Override
    protected final void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(new ScanObserver(observer, this.accumulator, this.seed));
    }
}

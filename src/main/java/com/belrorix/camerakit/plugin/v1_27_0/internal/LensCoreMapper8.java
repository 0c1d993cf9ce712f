/*
 * Maps each incoming lens core to a new LensCoreController built from the four values fixed at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreMapper8 extends FunctionBase implements ValueMapper4 {
    public final Supplier2 supplier;
    public final LensCoreOptions extra;
    public final Observable2 observable;
    public final SchedulerProvider3 scheduler;

    /**
     * The motion tracker is kept only as a Supplier2 and never called here, so the mapper itself
     * creates nothing beyond the controller.
     */
    public LensCoreMapper8(LazyDeviceMotionTracker lazyDeviceMotionTracker, LensCoreOptions options, Observable2 observable2, SchedulerProvider3 scheduler) {
        super(1);
        this.supplier = lazyDeviceMotionTracker;
        this.extra = options;
        this.observable = observable2;
        this.scheduler = scheduler;
    }

    @Override
    public final Object map(Object obj) {
        // Each lens core gets a new controller that shares the same supplier, options, observable
        // and scheduler.
        CodecHost lensCore = (CodecHost) obj;
        // A null lens core fails this check before any controller is built.
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new LensCoreController(lensCore, this.supplier, this.extra, this.observable, this.scheduler);
    }
}

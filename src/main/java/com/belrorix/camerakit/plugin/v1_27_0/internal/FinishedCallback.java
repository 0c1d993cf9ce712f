package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collections;

/**
 * Finish callback of one lens request: drops the lens from the catalog, signals the idle state once
 * nothing is pending, then hands the result on to the caller's onFinished.
 */
public final class FinishedCallback extends FunctionBase implements ValueMapper4 {
    public final LensCatalog catalog;
    public final NonBlankText input;
    public final ValueMapper4 onFinished;

    public FinishedCallback(LensCatalog catalog, NonBlankText input, ValueMapper4 onFinished) {
        super(1);
        this.catalog = catalog;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object map(Object result) {
        this.catalog.removeLenses(Collections.singleton(this.input));
        if (this.catalog.getPendingLenses().isEmpty()) {
            this.catalog.scheduler.onNext(ZeroArityFunction.INSTANCE);
        }
        this.onFinished.map(result);
        return UnitValue2.INSTANCE;
    }
}

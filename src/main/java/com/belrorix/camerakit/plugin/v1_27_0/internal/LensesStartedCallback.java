package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Runs when the lens core starts applying the prepared lenses: reports the layer requests among them, then runs
 * the applier's own start action.
 */
public final class LensesStartedCallback extends FunctionBase implements Supplier2 {
    public final LensTransformer transformer;
    public final List prepared;
    public final Supplier2 started;

    public LensesStartedCallback(LensTransformer transformer, List prepared, Supplier2 started) {
        super(0);
        this.transformer = transformer;
        this.prepared = prepared;
        this.started = started;
    }

    @Override
    public final Object get() {
        this.transformer.reportLayers(this.prepared);
        this.started.get();
        return UnitValue2.INSTANCE;
    }
}

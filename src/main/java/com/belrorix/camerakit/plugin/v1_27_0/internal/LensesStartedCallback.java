package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Runs when the lens core starts applying the prepared lenses: reports the layer requests among them.
 */
public final class LensesStartedCallback extends FunctionBase implements Supplier2 {
    public final LensTransformer transformer;
    public final List prepared;

    public LensesStartedCallback(LensTransformer transformer, List prepared) {
        super(0);
        this.transformer = transformer;
        this.prepared = prepared;
    }

    @Override
    public final Object get() {
        this.transformer.reportLayers(this.prepared);
        return UnitValue2.INSTANCE;
    }
}

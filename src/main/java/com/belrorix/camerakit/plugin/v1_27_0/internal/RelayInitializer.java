package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds, on first use, the answers of a LensCoreContext: each request taken is answered from the
 * relays of the applied adjustments whose uri it matches.
 */
public final class RelayInitializer extends FunctionBase implements Supplier2 {
    public final LensCoreContext context;

    public RelayInitializer(LensCoreContext context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return context.changeSubject.flatMap(new AdjustmentRequestMapper(context)).share();
    }
}

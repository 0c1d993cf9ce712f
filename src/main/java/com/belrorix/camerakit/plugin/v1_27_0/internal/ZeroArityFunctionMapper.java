package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

/**
 * Maps the lens core's no-lens state to the processor's Idle event.
 */
public final class ZeroArityFunctionMapper implements ValueMapper2 {
    public static final ZeroArityFunctionMapper INSTANCE = new ZeroArityFunctionMapper();

    @Override
    public final Object apply(Object state) {
        Preconditions5.checkNotNullParameter((ZeroArityFunction) state, "it");
        return LensesComponent.Processor.Event.Idle.INSTANCE;
    }
}

/*
 * Turns each internal Lens into a public FirstFrameProcessed event through
 * LensMappers.toPublicLens; it holds no state, so the single INSTANCE is shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class FirstFrameEventMapper implements Function {
    public static final FirstFrameEventMapper INSTANCE = new FirstFrameEventMapper();

    @Override
    public final Object apply(Object obj) {
        Lens lens = (Lens) obj;
        Intrinsics2.i(lens, "lens");
        return new LensesComponent.Processor.Event.FirstFrameProcessed(LensMappers.toPublicLens(lens));
    }
}

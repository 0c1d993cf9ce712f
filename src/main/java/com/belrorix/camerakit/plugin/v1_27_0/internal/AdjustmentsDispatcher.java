package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Makes, for each lens core, the handler that answers the lens requests for the adjustment uris
 * with the bodies applied through the adjustments processor.
 */
public final class AdjustmentsDispatcher extends FunctionBase implements Function12 {
    public final LensCoreContext processor;

    public AdjustmentsDispatcher(LensCoreContext processor) {
        super(1);
        Preconditions5.checkNotNullParameter(processor, "processor");
        this.processor = processor;
    }

    @Override
    public final Object map(Object lensCore) {
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        return this.processor;
    }
}

/*
 * Given a lens core, merges three event streams from its scheduler source into one observable.
 * Lens events and first-frame events are each flat-mapped through mappers bound to the processor.
 * Zero-arity function items are mapped through a shared singleton.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensEventSubscriber implements ValueMapper2 {
    public final CameraLensesProcessor processor;

    public LensEventSubscriber(CameraLensesProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object apply(Object o) {
        ComponentAccessor lensCore = (ComponentAccessor) o;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        // Each type filter calls observe() separately, so the three source streams are subscribed
        // independently.
        return Observable2.merge(lensCore.getSchedulerSource().observe().ofType(LensEvent3.class).flatMap(new LensEventMapper(processor)), lensCore.getSchedulerSource().observe().ofType(FirstFrameReady.class).flatMap(new FirstFrameMapper(processor)), lensCore.getSchedulerSource().observe().ofType(ZeroArityFunction.class).map(ZeroArityFunctionMapper.INSTANCE));
    }
}

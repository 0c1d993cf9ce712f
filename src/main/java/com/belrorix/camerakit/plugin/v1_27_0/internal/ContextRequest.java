package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps each layer result to the outcome of applying the adjustment's lens: its controller once
 * the lens is among the applied layers, absent when the layers were applied without it or it was
 * removed.
 */
public final class ContextRequest implements ValueMapper2 {
    public final Lens lens;
    public final LensProcessor.Adjustment.Controller controller;

    public ContextRequest(Lens lens, LensProcessor.Adjustment.Controller controller) {
        this.lens = lens;
        this.controller = controller;
    }

    @Override
    public final Object apply(Object obj) {
        FeatureSetProvider result = (FeatureSetProvider) obj;
        Preconditions5.checkNotNull(result, "result");
        if (result instanceof AppliedLayers) {
            return Observable2.just(result.getKeys().contains(lens.id)
                    ? new PresentLazyValue(controller) : AbsentLazyValue.INSTANCE);
        }
        if (result instanceof LayersRemoved) {
            return Preconditions5.areEqual(((LayersRemoved) result).removedId, lens.id)
                    ? Observable2.just(AbsentLazyValue.INSTANCE) : EmptyResult.INSTANCE;
        }
        throw new UnhandledStateException();
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensAdjustmentMapper implements ValueMapper2 {
    public final LensCoreContext state;
    public final Object key;
    public final LensProcessor.Adjustment listener;

    public LensAdjustmentMapper(LensCoreContext state, Object key, LensProcessor.Adjustment listener) {
        this.state = state;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final Object apply(Object lensAdjustmentPropertiesOpt) {
        Entry properties = (Entry) lensAdjustmentPropertiesOpt;
        Preconditions5.checkNotNullParameter(properties, "lensAdjustmentProperties");
        Lens lens = properties.lens;
        // Passes only events for this lens and matches results against the key. It then removes
        // the listener in order. The removal is sent only once the results are subscribed.
        return this.state.host.getLensStream()
                .filter(new LensChangeFilter(lens))
                .flatMap(new LensResultMatcher(lens, this.key))
                .doOnNext(new ListenerRemover(this.state, this.listener))
                .mergeWith(EmptyResult.INSTANCE.doOnSubscribe(new ItemEmitter(this.state, lens, this.key)));
    }
}

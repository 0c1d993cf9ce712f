/*
 * Maps each lens core to a stream of its active state. The core's scheduler source is combined
 * with the processor's second stream, which starts at false. The pairs are folded from false by
 * ActiveStateAccumulator and deduplicated, and each distinct state is switch-mapped through
 * LensCoreSwitchMapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFlowMapper implements MapFunction {
    public final AudioProcessor2 this$0;

    public LensCoreFlowMapper(AudioProcessor2 audioProcessor2) {
        this.this$0 = audioProcessor2;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return ObservableCombiner.combineLatest(lensCore.getSchedulerSource().observe(), this.this$0.second.startWithItem(Boolean.FALSE)).scan(Boolean.FALSE, new ActiveStateAccumulator(this.this$0)).distinctUntilChanged().switchMap(new LensCoreSwitchMapper(this.this$0, lensCore));
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a lens core to its touch handler: touches go to the lens core's touch processor, and are
 * consumed when it takes them, when a lens asked for touches, or always when consume is set.
 */
public final class ConsumeFlagMapper implements ValueMapper2 {
    public final boolean consume;

    public ConsumeFlagMapper(boolean consume) {
        this.consume = consume;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(lensCore, "lensCore");
        // The lens touch requests now turned on, gathered from the lens core's filter events.
        RefCountedObservable touchSupportedTurnOn = lensCore.getSchedulerSource().observe()
                .scan(SetsKt2.emptySet(), TouchSupportedTurnOnReducer.INSTANCE).share();
        Observable2 handlers = (Observable2) new TouchProcessorFunction(touchSupportedTurnOn, this.consume).apply(lensCore.getSessionRef());
        return handlers.map(SuccessResult::new);
    }
}

/*
 * Maps a lens core to a stream of lens-core states. Two inputs are each turned into state values
 * and seeded with EmptyState: the core's scheduler-source observations and the boolean mapping of
 * the deferred pair's second stream. The merged values are folded by StatePairAccumulator. Only
 * results accepted by ReadyPredicate go on; each is reduced to a boolean and switched to a
 * LensCoreStateMapper stream for that core.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreStreamMapper implements ValueMapper2 {
    public final DeferredPairSource source;

    public LensCoreStreamMapper(DeferredPairSource deferredPairSource) {
        this.source = deferredPairSource;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor componentAccessor = (ComponentAccessor) obj;
        Preconditions5.checkParameterIsNotNull(componentAccessor, "lensCore");
        Observable2 stateStream = componentAccessor.getSchedulerSource().observe().switchMap(MissingFlagMapper.INSTANCE);
        // Both inputs and the scan share this seed, so the fold starts from a known state before
        // either source emits.
        EmptyState initial = EmptyState.INSTANCE;
        // switchMap drops the previous core-state stream whenever a new ready boolean arrives; the
        // cast makes the result type-check as BaseCriteria.
        return ObservableCombinators.merge(stateStream.startWith(initial), this.source.second.map(BooleanMapper.INSTANCE).startWith(initial)).scan(initial, StatePairAccumulator.INSTANCE).filter(ReadyPredicate.INSTANCE).map(BooleanExtractor.INSTANCE).switchMap(new LensCoreStateMapper(componentAccessor)).cast(BaseCriteria.class);
    }
}

/*
 * Pipeline source backed by a PendingBuilder. getConfig adapts this object to an Observable2.
 * getDisposable merges two streams switch-mapped from the builder's signal with a selection
 * stream, and forwards results to a ResultForwarder. Errors go to the shared error consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PipelineSource implements TrackSource {
    public final PendingBuilder source;

    public PipelineSource(PendingBuilder pendingBuilder) {
        this.source = pendingBuilder;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final DisposableHandle getDisposable() {
        PendingBuilder source = this.source;
        Observable2 mapped = source.signal.switchMap(new LensCoreMapper2(source));
        PendingBuilder source1 = this.source;
        Observable2 queried = source1.signal.switchMap(new LensCoreQueryFunction(source1));
        PendingBuilder source2 = this.source;
        // When enabled, the latest StateEvent and ListUpdateEvent2 are paired, mapped,
        // deduplicated, and folded from ConfigDefaults.DEFAULT, then shared among subscribers
        // through publish().refCount(). When disabled, only DEFAULT is emitted.
        Observable2 selection = source2.enabled
                ? ((EventSource) source2.source).events().ofType(StateEvent.class).combineLatest(((EventSource) this.source.source).events().ofType(ListUpdateEvent2.class), PairFactory.INSTANCE).map(EmptySerializer.INSTANCE).distinctUntilChanged()
                .scan(ConfigDefaults.DEFAULT, SelectionMapMerger.INSTANCE).publish().refCount() : Observable2.just(ConfigDefaults.DEFAULT);
        return ObservableCombinators.merge(mapped.mergeWith(queried), selection).subscribe(new ResultForwarder(this.source), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
    }
}

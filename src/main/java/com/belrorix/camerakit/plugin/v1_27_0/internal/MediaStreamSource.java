/*
 * Track source whose config stream is FlowableConverter.toObservable(this). Its disposable comes
 * from subscribing a pipeline that joins the raw source with lens configuration derived from
 * owner. Each getDisposable call builds and subscribes a separate pipeline, and disposing the
 * returned value is what stops that pipeline.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MediaStreamSource implements TrackSource {
    public final Observable2 source;
    public final LensOwner owner;
    public final SchedulerProvider3 schedulers;
    public final Transformer3 transformer;

    public MediaStreamSource(Observable2 source, LensOwner owner, SchedulerProvider3 schedulers,
                            Transformer3 transformer) {
        this.source = source;
        this.owner = owner;
        this.schedulers = schedulers;
        this.transformer = transformer;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        // The lens config is mapped through DelegatingFunction3 and then through transformer,
        // deduplicated by the key from KeySelector2, and shared, so the one stream can feed both
        // inputs of the combine below.
        Observable2 lensConfig = owner.observe().map(new DelegatingFunction3())
                .compose(transformer).distinctUntilChanged(KeySelector2.INSTANCE)
                .share();

        // The source merged with the transformed config is combined with the config itself and
        // subscribed on schedulers.threadPool. Pairs go to PairConsumer, and errors go to
        // RxFunctions.ON_ERROR_MISSING.
        return ObservableCombinators.combine(source.mergeWith(lensConfig.transform(LensConfigFunction.INSTANCE)), lensConfig)
                .subscribeOn(((SchedulerProvider3) schedulers).threadPool)
                .subscribe(PairConsumer.INSTANCE,
                        RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION);
    }
}

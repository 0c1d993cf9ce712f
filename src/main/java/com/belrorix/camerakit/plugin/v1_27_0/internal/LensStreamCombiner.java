/*
 * Builds one shared event stream from the LensOwner's logger observable. Mapped values are
 * published and ref-counted, so the typed filters below share one subscription. Initiation events
 * are mapped using the ready, result and core-config streams. Lifecycle events are flattened, and
 * core-config states are merged in alongside both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStreamCombiner extends FunctionBase implements Supplier2 {
    public final LensOwner dependencies;

    public LensStreamCombiner(LensOwner defaultHintController) {
        super(0);
        this.dependencies = defaultHintController;
    }

    @Override
    public final Object get() {
        RefCountedObservable realmList = this.dependencies.logger.map(ValueExtractor3.INSTANCE).publish().refCount();
        Observable2 initiatedEvents = realmList.ofType(LensInitiation.class);
        LiftingSubscriber readyEvents = realmList.ofType(ReadyEvent.class);
        LiftingSubscriber resultEvents = realmList.ofType(ResultEvent.class);
        Observable2 lensCoreConfig = this.dependencies.logger.map(LensCoreConfigMapper.INSTANCE);
        // The core-config mapper is given the shared stream so it can look at the same events the
        // other branches see.
        Observable2 hidden = lensCoreConfig.map(new LensCoreConfigStateMapper(this.dependencies, realmList));
        return Observable2.merge(initiatedEvents.map(new InitiatedMapper(readyEvents, lensCoreConfig, this.dependencies, resultEvents)), realmList.filter(LifecycleFilter.INSTANCE).flatMap(LifecycleEventMapper.INSTANCE), hidden).share();
    }
}

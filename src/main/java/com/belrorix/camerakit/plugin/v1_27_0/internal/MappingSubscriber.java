package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MappingSubscriber extends BaseOperator {
    public final ValueMapper2 mapper;
    public final int limit;

    public MappingSubscriber(Publisher2 publisher2, ValueMapper2 valueMapper2, int i) {
        super(publisher2);
        this.mapper = valueMapper2;
        this.limit = i;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        // Scalar sources are handled directly; only otherwise is the source subscribed through a
        // BufferedEmitter (concatMap) given limit, as BackpressureOperator does.
        if (!ObservableFlatMapUtil.subscribeScalarFlatMap(this.source, subscriber2, this.mapper)) {
            this.source.subscribe(new BufferedEmitter(new ResultHolder(subscriber2), this.mapper, this.limit));
        }
    }
}

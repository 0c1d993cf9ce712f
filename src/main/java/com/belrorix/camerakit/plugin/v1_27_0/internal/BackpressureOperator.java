/*
 * Subscription first tries ObservableFlatMapUtil.subscribeScalarFlatMap with the mapper. Only when
 * that returns false does it subscribe the source with a BufferedEmitter (IMMEDIATE mode) or a
 * ConcatMapObserver, told whether the mode is END.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BackpressureOperator extends SourceObservable2 {
    public final ValueMapper2 mapper;
    public final BackpressureMode2 mode;
    public final int bufferSize;

    public BackpressureOperator(Publisher2 source, ValueMapper2 mapper, int bufferSize,
            BackpressureMode2 mode) {
        super(source);
        this.mapper = mapper;
        this.mode = mode;
        // The buffer size is at least 8; e.g. a request of 2 becomes 8, while 16 stays 16.
        this.bufferSize = Math.max(8, bufferSize);
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        if (!ObservableFlatMapUtil.subscribeScalarFlatMap(source, subscriber, mapper)) {
            if (mode == BackpressureMode2.IMMEDIATE) {
                ResultHolder holder = new ResultHolder(subscriber);
                source.subscribe(new BufferedEmitter(holder, mapper, bufferSize));
            } else {
                // Any mode other than IMMEDIATE or END passes after=false.
                boolean after = mode == BackpressureMode2.END;
                source.subscribe(new ConcatMapObserver(subscriber, mapper, bufferSize, after));
            }
        }
    }
}

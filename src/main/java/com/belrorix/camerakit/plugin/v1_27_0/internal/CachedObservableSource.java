package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes observers to the connectable source and connects it when the given number of
 * observers has arrived.
 */
public final class CachedObservableSource extends Observable2 {
    public final ConnectableSource source;
    public final int numberOfObservers;
    public final AtomicInteger clients = new AtomicInteger();

    public CachedObservableSource(ConnectableSource source, int numberOfObservers) {
        this.source = source;
        this.numberOfObservers = numberOfObservers;
    }

    @Override
    protected void subscribeActual(Subscriber2 observer) {
        this.source.subscribe(observer);
        if (this.clients.incrementAndGet() == this.numberOfObservers) {
            this.source.connect(RxFunctions.EMPTY_CONSUMER);
        }
    }
}

/*
 * Buffers items from one upstream in a BoundedQueue of the given size and asks the Drainer to
 * drain after each item and at termination; done and error record how the stream ended.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class QueueSubscriber implements Subscriber2 {
    public final AtomicReference upstream = new AtomicReference();
    public final Drainer drainer;
    public final BoundedQueue queue;
    public volatile boolean done;
    public Throwable error;

    public QueueSubscriber(Drainer drainer, int size) {
        this.drainer = drainer;
        queue = new BoundedQueue(size);
    }

    @Override
    public final void onComplete() {
        done = true;
        drainer.drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        // error is written before the volatile done, so a drainer that reads done as true also
        // sees this error.
        this.error = throwable;
        done = true;
        drainer.drain();
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public final void onNext(Object t) {
        // Each item is queued before drain is requested, so the drainer can find it.
        queue.offer(t);
        drainer.drain();
    }
}

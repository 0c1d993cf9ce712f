/*
 * Receives events from one source of a CombineCoordinator and updates the shared state while
 * holding the coordinator's lock. Each value is stored in this source's slot. Once every slot
 * holds a value, each new value queues a snapshot and drains. A null values array means the
 * coordinator has finished, and events are then ignored. A source that completes or fails delayed
 * before producing any value ends the whole combination. So does any error when delayError is off.
 * In either case every inner subscriber is disposed. Otherwise done is set only when all sources
 * have completed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the sources and funnels the onNext events into the outer. class.
 */
public final class IndexedInnerSubscriber extends AtomicReference implements Subscriber2 {

    public final CombineCoordinator parent;
    public final int index;

    public IndexedInnerSubscriber(CombineCoordinator parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        DisposableHelper.setOnce(this, s);
    }

    @Override
    public void onNext(Object t) {
        int shouldDrain;
        CombineCoordinator parent = this.parent;
        int index = this.index;
        synchronized (parent) {
            Object[] objArr = parent.values;
            if (objArr == null) {
                return;
            }
            Object o = objArr[index];
            int localValueCount = parent.valueCount;
            // valueCount counts slots filled at least once, so repeat values from the same source
            // do not raise it.
            if (o == null) {
                localValueCount = localValueCount + 1;
                parent.valueCount = localValueCount;
            }
            objArr[index] = t;
            if (localValueCount == objArr.length) {
                // The clone keeps later updates out of the queued row. Example: with two sources,
                // the first value from each brings the count to 2 and queues a row, and every
                // later value queues another.
                parent.queue.offer(objArr.clone());
                shouldDrain = 1;
            } else {
                shouldDrain = 0;
            }
        }
        if (shouldDrain != 0) {
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        CombineCoordinator parent = this.parent;
        int index = this.index;
        // An error that addThrowable does not accept gets no further handling here.
        if (parent.errors.addThrowable(t)) {
            int shouldDrain = 1;
            // Without delayError, every error disposes all sources and drains at once.
            if (parent.delayError) {
                synchronized (parent) {
                    Object[] objArr = parent.values;
                    if (objArr == null) {
                        return;
                    }
                    Object o = objArr[index];
                    if (o == null) {
                        shouldDrain = 1;
                    } else {
                        shouldDrain = 0;
                    }
                    // Thanks to the short-circuit, completedCount rises only for sources that had
                    // delivered a value.
                    if (shouldDrain != 0 || (parent.completedCount = (parent.completedCount + 1)) == objArr.length) {
                        parent.done = true;
                    }
                }
            }
            if (shouldDrain != 0) {
                IndexedInnerSubscriber[] innerSubscribers = parent.inners;
                for (IndexedInnerSubscriber inner : innerSubscribers) {
                    DisposableHelper.dispose(inner);
                }
            }
            parent.drain();
        }
    }

    @Override
    public void onComplete() {
        int shouldDrain;
        CombineCoordinator parent = this.parent;
        int index = this.index;
        synchronized (parent) {
            Object[] objArr = parent.values;
            if (objArr == null) {
                return;
            }
            Object o = objArr[index];
            shouldDrain = 0;
            if (o == null) {
                shouldDrain = 1;
            }
            if (shouldDrain != 0 || (parent.completedCount = (parent.completedCount + 1)) == objArr.length) {
                parent.done = true;
            }
        }
        if (shouldDrain != 0) {
            IndexedInnerSubscriber[] innerSubscribers = parent.inners;
            for (IndexedInnerSubscriber inner : innerSubscribers) {
                DisposableHelper.dispose(inner);
            }
        }
        parent.drain();
    }
}

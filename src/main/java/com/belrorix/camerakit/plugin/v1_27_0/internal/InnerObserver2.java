/*
 * Inner subscriber for one source of a flat-map merge. It emits to the parent's downstream
 * directly when uncontended, and otherwise queues items for the parent's drain. The parent's
 * atomic integer is a work counter shared by the inner observers, so emission goes directly only
 * from the thread that moves it off zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver2 extends AtomicReference implements Subscriber2 {
    public volatile boolean done;
    public volatile SimpleQueue queue;
    public int fusionMode;
    public final FlatMapObserver2 parent;

    public InnerObserver2(FlatMapObserver2 parent) {
        this.parent = parent;
    }

    @Override
    public final void onNext(Object object) {
        if(fusionMode == 0) {
            // Winning the zero-to-one swap lets this thread emit without queuing. If the counter
            // is still non-zero after the decrement, more work arrived meanwhile and drainLoop
            // takes it.
            if(parent.get() == 0 && parent.compareAndSet(0, 1)) {
                parent.downstream.onNext(object);
                if(parent.decrementAndGet() == 0) return;
            } else {
                SimpleQueue q = queue;
                if(q == null) {
                    q = new LinkedArrayQueue(parent.prefetch);
                    queue = q;
                }
                q.offer(object);
                // The queue is created on first use with the parent's prefetch as its capacity. A
                // non-zero counter means another thread is draining and will pick up this item.
                if(parent.getAndIncrement() != 0) return;
            }
            parent.drainLoop();
        } else {
            // In fused modes the source itself is the queue, so onNext only signals a drain.
            parent.drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // Only an error the parent accepts ends this source. Unless errors are delayed, every
        // source is disposed first.
        if(parent.errors.addThrowable(t)) {
            if(!parent.delayErrors) parent.disposeAll();
            done = true;
            parent.drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        parent.drain();
    }

    @Override
    public final void onSubscribe(Disposable2 s) {
        if(DisposableHelper.setOnce(this, s)) {
            if(s instanceof QueueFusable) {
                // Result 1 marks the source done and drains immediately. Result 2 keeps it as the
                // queue and relies on later onNext signals. Any other result leaves fusion off.
                int m = ((QueueFusable)s).requestFusion(7);
                if(m == 1) {
                    fusionMode = m;
                    queue = (QueueFusable)s;
                    done = true;
                    parent.drain();
                    return;
                }
                if(m == 2) {
                    fusionMode = m;
                    queue = (QueueFusable)s;
                }
            }
        }
    }
}

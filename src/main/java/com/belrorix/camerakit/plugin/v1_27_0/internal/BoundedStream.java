/*
 * Upstream calls onNext, onError and onComplete, which enqueue an item or set done and then drain.
 * The single subscriber's requests add to requested and also drain. The wip counter lets only one
 * thread run drain at a time: a caller that finds it busy only increments it, and the running
 * drain loops again to pick up that missed work. Terminal signals go out only after the queued
 * items.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A processor for one subscriber: items that arrive before it subscribes or asks for them wait
 * in the queue (unbounded; the capacity is a hint). A second subscriber gets an error.
 */
public final class BoundedStream extends SafeStreamBase {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    public final AtomicLong requested = new AtomicLong();
    public final AtomicInteger wip = new AtomicInteger();
    public final AtomicBoolean once = new AtomicBoolean();
    public volatile Observer2 downstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    /**
     * Not volatile: it is written before the volatile done and read after done, so drain sees it
     * once done is true.
     */
    public Throwable error;

    public BoundedStream(int capacityHint) {
        ArgumentChecks.verifyPositive(capacityHint, "capacityHint");
    }

    @Override
    public final void subscribeActual(Observer2 subscriber) {
        // Only the first subscribe wins the flag; a later one gets an empty subscription followed
        // by an IllegalStateException.
        if (!once.compareAndSet(false, true)) {
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onError(new IllegalStateException("This processor allows only a single Subscriber"));
            return;
        }
        subscriber.onSubscribe(new Subscription3() {
            @Override
            public void request(long n) {
                if (SubscriptionHelper.validate(n)) {
                    BackpressureHelper.add(requested, n);
                    drain();
                }
            }

            @Override
            public void cancel() {
                cancelled = true;
                // If no drain is running, the queue is cleared here; otherwise the running drain
                // sees cancelled and clears it.
                if (wip.getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        });
        // Set after onSubscribe, so requests made inside onSubscribe only add to requested while
        // drain finds no subscriber; the drain below then emits them.
        downstream = subscriber;
        drain();
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        if (done || cancelled) {
            subscription.cancel();
        } else {
            // Upstream is asked for everything, and the queue holds whatever the subscriber has
            // not yet requested.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (done || cancelled) {
            return;
        }
        queue.offer(value);
        drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (done || cancelled) {
            SchedulerPlugins.onError(throwable);
            return;
        }
        error = throwable;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (done || cancelled) {
            return;
        }
        done = true;
        drain();
    }

    public final void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        do {
            Observer2 subscriber = downstream;
            if (subscriber != null) {
                long r = requested.get();
                long emitted = 0L;
                while (true) {
                    if (cancelled) {
                        queue.clear();
                        return;
                    }
                    boolean terminated = done;
                    // Stops at the requested count unless the stream is done and empty, so
                    // completion or an error is delivered even with no outstanding demand.
                    if (emitted == r && !(terminated && queue.isEmpty())) {
                        break;
                    }
                    Object item = queue.poll();
                    if (item == null) {
                        if (terminated) {
                            // Cleared before the terminal signal so that no later drain emits to
                            // this subscriber again.
                            downstream = null;
                            if (error != null) {
                                subscriber.onError(error);
                            } else {
                                subscriber.onComplete();
                            }
                            return;
                        }
                        break;
                    }
                    subscriber.onNext(item);
                    emitted++;
                }
                // An unbounded request of Long.MAX_VALUE is never reduced; otherwise 10 requested
                // and 4 emitted leaves 6.
                if (emitted != 0L && r != Long.MAX_VALUE) {
                    requested.addAndGet(-emitted);
                }
            }
            // Subtracts the work this pass accounted for; a non-zero result means another call
            // arrived meanwhile, so the loop runs again.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }
}

/*
 * Acts as the inner subscriber for one source of a CombineLatestSubscription. It writes that
 * source's newest value into the parent's latest array at index. Once every slot holds a value, it
 * queues a copy of the array and drains the parent. Demand is requested in batches using pending
 * and limit. Errors and completions update the parent's shared doneCount, done flag and errors
 * under the parent's lock, then drain.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source and forwards data to the coordinator.
 */
public final class ZipInnerSubscriber
        extends AtomicReference
        implements DownstreamSubscriber {

    public final CombineLatestSubscription parent;
    public final int index;
    public final int bufferSize;
    /**
     * limit is three quarters of bufferSize. For example, a bufferSize of 128 gives 128 - 32 = 96.
     */
    public final int limit;

    /**
     * pending counts the items received since the last extra request. Only onNext uses it.
     */
    public int pending;

    public ZipInnerSubscriber(CombineLatestSubscription parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.bufferSize = bufferSize;
        this.limit = bufferSize - (bufferSize >> 2);
    }

    @Override
    public final void onSubscribe(Subscription3 s) {
        long n = bufferSize;
        // setOnce accepts only the first subscription. The initial request is for the full
        // bufferSize.
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(n);
        }
    }

    @Override
    public final void onNext(Object t) {
        CombineLatestSubscription p = parent;
        int i = index;
        boolean b;
        synchronized (p) {
            Object[] array = p.latest;
            int n = p.pendingCount;
            // Only the first value from a source raises pendingCount. Later values just overwrite
            // the slot, so pendingCount counts the sources that have produced at least one value.
            if (array[i] == null) {
                n++;
                p.pendingCount = n;
            }
            array[i] = t;
            // The combined row is queued when every source has a value, for example when 3 sources
            // give a pendingCount of 3. It is cloned so that later writes to latest do not change
            // the queued row.
            if (array.length == n) {
                LinkedArrayQueue queueDrain = p.queue;
                ZipInnerSubscriber inner = p.subscribers[i];
                Object[] values = array.clone();
                queueDrain.offer(inner, values);
                b = false;
            } else {
                b = true;
            }
        }
        // This branch runs only when no row was queued. Each such item counts toward limit. With a
        // limit of 96, the 96th item resets pending and requests 96 more.
        if (b) {
            ZipInnerSubscriber inner = p.subscribers[i];
            int next = inner.pending + 1;
            if (next == inner.limit) {
                inner.pending = 0;
                Subscription3 subscription = (Subscription3) inner.get();
                subscription.request(next);
            } else {
                inner.pending = next;
            }
        } else {
            // The drain runs outside the lock, after the row has been queued.
            p.drain();
        }
    }

    @Override
    public final void onError(Throwable t) {
        CombineLatestSubscription p = parent;
        int i = index;
        // If addThrowable returns false, the error goes to SchedulerPlugins.onError instead of to
        // the parent.
        boolean b = ExceptionHelper.addThrowable(p.errors, t);
        if (b) {
            // Without delayError, the first error cancels all sources and ends the parent at once.
            if (!p.delayError) {
                p.cancelAll();
                p.done = true;
            } else {
                synchronized (p) {
                    Object[] array = p.latest;
                    // With delayError, a source that had produced a value counts as done. The
                    // parent ends only when the last such source finishes. If this source never
                    // produced a value, the parent ends at once, because no complete row can form.
                    if (array[i] != null) {
                        int j = p.doneCount;
                        j++;
                        if (j != array.length) {
                            p.doneCount = j;
                            return;
                        }
                    }
                    p.done = true;
                }
            }
            p.drain();
            return;
        }
        SchedulerPlugins.onError(t);
    }

    @Override
    public final void onComplete() {
        CombineLatestSubscription p = parent;
        int i = index;
        synchronized (p) {
            Object[] array = p.latest;
            // For example, with 3 sources that all have values, the first two completions set
            // doneCount to 1 and 2. The third sets done instead.
            if (array[i] != null) {
                int j = p.doneCount;
                j++;
                if (j != array.length) {
                    p.doneCount = j;
                    return;
                }
            }
            // A source that completes without ever producing a value ends the parent immediately,
            // because its slot can never be filled.
            p.done = true;
        }
        p.drain();
    }
}

/*
 * Splits upstream items into groups by key and emits each group once downstream as a
 * ValueDeferredSource wrapping a GroupedSource. The subscriber's own integer value counts live
 * references, one for the main subscription plus one per open group, and the upstream is disposed
 * only when it reaches zero. Mapped values are queued on their group and drained; errors and
 * completion reach every group in the map before the downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class GroupBySubscriber extends AtomicInteger implements Downstream, Disposable {

    /**
     * Map key for items whose key selector returns null, because ConcurrentHashMap rejects null
     * keys; the group itself still receives the null key.
     */
    public static final Object NULL_KEY = new Object();

    public final Downstream downstream;
    public final Function keySelector;
    public final Function valueSelector;
    public final int bufferSize;
    public final boolean delayError;
    public final ConcurrentHashMap groups;
    public Disposable upstream;
    public final AtomicBoolean cancelled = new AtomicBoolean();

    public GroupBySubscriber(Downstream actual, Function keySelector, Function valueSelector, int bufferSize, boolean delayError) {
        this.downstream = actual;
        this.keySelector = keySelector;
        this.valueSelector = valueSelector;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
        this.groups = new ConcurrentHashMap<>();
        // Starts at 1 for the main subscription; dispose removes that reference and each abandoned
        // group removes its own.
        this.lazySet(1);
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        Object key;
        try {
            key = keySelector.apply(t);
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            // The upstream is disposed before onError, so the source is cancelled before the
            // groups and downstream are failed.
            upstream.dispose();
            onError(ex);
            return;
        }
        Object mapKey = key != null ? key : NULL_KEY;
        ValueDeferredSource group = (ValueDeferredSource) groups.get(mapKey);
        boolean newGroup = false;
        if (group == null) {
            // if the main has been cancelled, stop creating groups
            // and skip this value
            if (cancelled.get()) {
                return;
            }

            group = new ValueDeferredSource(key, new GroupedSource(bufferSize, GroupBySubscriber.this, key, delayError));
            groups.put(mapKey, group);

            // Each new group adds one reference, so the upstream stays alive while a group is open
            // even after the main is disposed.
            getAndIncrement();

            newGroup = true;
        }

        Object v;
        try {
            v = valueSelector.apply(t);
            Objects.requireNonNull(v, "The value supplied is null");
        } catch (Throwable ex) {
            ErrorReporter2.throwIfFatal(ex);
            upstream.dispose();

            // A freshly created group is still emitted so that it is in downstream's hands when
            // onError then fails every group in the map, including this one.
            if (newGroup) {
                downstream.onNext(group);
            }

            onError(ex);
            return;
        }

        GroupedSource state = group.source;
        state.queue.offer(v);
        state.drain();

        if (newGroup) {
            downstream.onNext(group);

            // abandon the new group if nobody subscribed to it
            if (state.once.get() == 0 && state.once.compareAndSet(0, 2)) {
                Object mapKey2 = key != null ? key : NULL_KEY;
                groups.remove(mapKey2);
                if (decrementAndGet() == 0) {
                    upstream.dispose();
                }
                state.done = true;
                GroupedSource source = group.source;
                source.drain();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        // The map is snapshotted and cleared before the groups are failed, so the loop works on a
        // fixed list.
        ArrayList<ValueDeferredSource> groupsList = new ArrayList<>(groups.values());
        groups.clear();

        for (ValueDeferredSource value : groupsList) {
            GroupedSource source = value.source;
            source.error = t;
            source.done = true;
            value.source.drain();
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        ArrayList<ValueDeferredSource> groupsList = new ArrayList<>(groups.values());
        groups.clear();

        for (ValueDeferredSource value : groupsList) {
            GroupedSource source = value.source;
            source.done = true;
            value.source.drain();
        }
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        // only the first cancellation request counts
        if (cancelled.compareAndSet(false, true)) {
            if (decrementAndGet() == 0) {
                upstream.dispose();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled.get();
    }
}

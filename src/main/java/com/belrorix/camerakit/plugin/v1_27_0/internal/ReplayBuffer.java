/*
 * Replay buffer kept as a singly linked list of ValueReference nodes. The AtomicReference value is
 * the head sentinel, whose next links hold buffered items, and tail points at the newest node.
 * onNext, onError and onComplete append nodes. onSubscribe replays from a consumer's saved node to
 * the end, keeping progress in that consumer's DrainState. onNext casts this to
 * BoundedReplayBuffer and trims the head once size exceeds its maxSize.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ReplayBuffer extends AtomicReference implements ResultObserver4 {

    public int size;
    public ValueReference tail;
    public final boolean bounded;

    public ReplayBuffer(boolean bounded) {
        this.bounded = bounded;
        // The head starts as an empty sentinel whose own value is never delivered; items begin at
        // head.get().
        ValueReference e = new ValueReference(null);
        this.tail = e;
        set(e);
    }

    @Override
    public final void onSubscribe(DrainState bc) {
        // Only the caller that raises the counter from 0 drains; later callers just bump it so the
        // active drainer loops again.
        if (bc.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        for (; ; ) {

            ValueReference t = (ValueReference) bc.index;
            if (t == null) {
                t = (ValueReference) get();
                bc.index = t;
            }

            for (; ; ) {
                if (bc.cancelled) {
                    bc.index = null;
                    return;
                }

                ValueReference next = (ValueReference) t.get();

                if (next == null) {
                    break;
                }

                Object v = next.value;

                boolean stop = false;

                Subscriber2 onNext = bc.child;

                // A terminal marker ends the replay and clears the index, so this consumer
                // receives nothing further.
                if (v == CompletionNotice.COMPLETE) {
                    onNext.onComplete();
                    stop = true;
                } else if (v instanceof ErrorNotification) {
                    onNext.onError(((ErrorNotification) v).error);
                    stop = true;
                } else {
                    onNext.onNext(v);
                }

                if (stop) {
                    bc.index = null;
                    return;
                }

                t = next;
            }

            bc.index = t;

            // Subtracts the handled count. For example, two calls arriving mid-drain raise the
            // counter to 3; subtracting 1 leaves 2, so the loop runs once more and then subtracts
            // 2 to reach 0.
            missed = bc.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public final void onNext(Object value) {
        ValueReference n = new ValueReference(value);
        tail.set(n);
        tail = n;
        int s = size;
        size = s + 1;

        if (size > ((BoundedReplayBuffer) this).maxSize) {
            ((BoundedReplayBuffer) this).trimHead();
        }
    }

    @Override
    public final void onError(Throwable e) {
        Object obj = new ErrorNotification(e);
        ValueReference n = new ValueReference(obj);
        tail.set(n);
        tail = n;
        int s = size;
        size = s + 1;

        // Replace a head node that still holds a value with an empty one
        ValueReference head = (ValueReference) get();
        if (head.value != null) {
            ValueReference emptyHead = new ValueReference(null);
            emptyHead.lazySet(head.get());
            set(emptyHead);
        }
    }

    @Override
    public final void onComplete() {
        Object obj = CompletionNotice.COMPLETE;
        ValueReference n = new ValueReference(obj);
        tail.set(n);
        tail = n;
        int s = size;
        size = s + 1;

        // Replace a head node that still holds a value with an empty one
        ValueReference head = (ValueReference) get();
        if (head.value != null) {
            ValueReference emptyHead = new ValueReference(null);
            emptyHead.lazySet(head.get());
            set(emptyHead);
        }
    }

    public final void trimHead() {
        ValueReference h = (ValueReference) get();
        // Advances the head one node, so the oldest item is no longer replayed. When bounded, a
        // fresh empty node copying that node's next link becomes the head instead, so the dropped
        // value is not kept reachable.
        h = (ValueReference) h.get();
        size--;
        if (bounded) {
            ValueReference n = new ValueReference(null);
            n.lazySet(h.get());
            h = n;
        }
        set(h);
    }

}

/*
 * Pulls items from an iterator and pushes them to an Observer2, honouring the demand held in the
 * counter inherited from IteratorSubscription3. fastPath drains the whole iterator without
 * counting, while slowPath emits in batches sized by requests. Both stop as soon as cancelled is
 * seen, turn a null item or an exception from next() or hasNext() into onError, and send
 * onComplete once hasNext() is false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

/**
 * Emits the items of an iterator to a plain subscriber as they are requested.
 */
public final class IteratorSubscription extends IteratorSubscription3 {
    public final Observer2 downstream;

    public IteratorSubscription(Observer2 downstream, Iterator iterator) {
        super(iterator);
        this.downstream = downstream;
    }

    @Override
    public final void fastPath() {
        Iterator it = this.iterator;
        Observer2 a = this.downstream;
        while (true) {
            if (this.cancelled) {
                return;
            }
            Object value;
            try {
                // next() comes before hasNext(), so this loop expects at least one item left on
                // entry.
                value = it.next();
            } catch (Throwable e) {
                ErrorReporter2.propagate(e);
                a.onError(e);
                return;
            }
            // cancelled is checked again after each call out, since the iterator or the observer
            // may cancel from inside it.
            if (this.cancelled) {
                return;
            }
            if (value == null) {
                a.onError(new NullPointerException("Iterator.next() returned a null value"));
                return;
            }
            a.onNext(value);
            if (this.cancelled) {
                return;
            }
            boolean hasNext;
            try {
                hasNext = it.hasNext();
            } catch (Throwable e) {
                ErrorReporter2.propagate(e);
                a.onError(e);
                return;
            }
            if (!hasNext) {
                if (!this.cancelled) {
                    a.onComplete();
                }
                return;
            }
        }
    }

    @Override
    public final void slowPath(long requested) {
        Iterator it = this.iterator;
        Observer2 a = this.downstream;
        long emitted = 0L;
        while (true) {
            while (emitted != requested) {
                if (this.cancelled) {
                    return;
                }
                Object value;
                try {
                    value = it.next();
                } catch (Throwable e) {
                    ErrorReporter2.propagate(e);
                    a.onError(e);
                    return;
                }
                if (this.cancelled) {
                    return;
                }
                if (value == null) {
                    a.onError(new NullPointerException("Iterator.next() returned a null value"));
                    return;
                }
                a.onNext(value);
                if (this.cancelled) {
                    return;
                }
                boolean hasNext;
                try {
                    hasNext = it.hasNext();
                } catch (Throwable e) {
                    ErrorReporter2.propagate(e);
                    a.onError(e);
                    return;
                }
                if (!hasNext) {
                    if (!this.cancelled) {
                        a.onComplete();
                    }
                    return;
                }
                emitted++;
            }
            // Re-read the request total; if more was requested while emitting, the inner loop
            // continues up to the new total. Example: 3 are requested and 2 more arrive during
            // emission, so get() gives 5 and two more items go out; then addAndGet(-5) yields 0
            // and the method returns.
            requested = get();
            if (emitted == requested) {
                requested = addAndGet(-emitted);
                if (requested == 0L) {
                    return;
                }
                emitted = 0L;
            }
        }
    }
}

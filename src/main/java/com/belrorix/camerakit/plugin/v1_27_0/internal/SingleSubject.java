/*
 * Holds its observers in a copy-on-write array inside an AtomicReference, and add and remove swap
 * in a new array by compare-and-set, retrying when another thread changed it first. The once flag
 * lets only the first terminal signal through. That signal stores its value or error, swaps in
 * TERMINATED and delivers to the observers it replaced. onResult is the subscribe path, and a
 * subscriber that arrives after termination reads the stored result instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A single source that is also its own observer: the one value or error it receives goes to every
 * observer subscribed so far, and at once to each one subscribing later.
 */
public final class SingleSubject implements SingleObserver2, ResultListener2 {
    /**
     * Both arrays have length zero, so they are told apart only by identity, never by length.
     */
    static final ResourceDisposable[] EMPTY = new ResourceDisposable[0];
    static final ResourceDisposable[] TERMINATED = new ResourceDisposable[0];

    public final AtomicReference observers = new AtomicReference(EMPTY);
    public final AtomicBoolean once = new AtomicBoolean();
    public Object value;
    public Throwable error;

    @Override
    public final void onSubscribe(Disposable2 d) {
        // Once terminated there is nothing left to receive, so the upstream is disposed at once.
        if (this.observers.get() == TERMINATED) {
            d.dispose();
        }
    }

    @Override
    public final void onSuccess(Object value) {
        Objects.requireNonNull(value, "onSuccess called with a null value.");
        // Any onSuccess after a terminal signal has been taken is ignored.
        if (this.once.compareAndSet(false, true)) {
            this.value = value;
            // The value is written before the swap, so a subscriber that then sees TERMINATED also
            // sees the value.
            for (ResourceDisposable observer : (ResourceDisposable[]) this.observers.getAndSet(TERMINATED)) {
                observer.upstream.onSuccess(value);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        Objects.requireNonNull(e, "onError called with a null Throwable.");
        if (this.once.compareAndSet(false, true)) {
            this.error = e;
            for (ResourceDisposable observer : (ResourceDisposable[]) this.observers.getAndSet(TERMINATED)) {
                observer.upstream.onError(e);
            }
        } else {
            // A second terminal signal has nowhere to go.
            SchedulerPlugins.onError(e);
        }
    }

    /**
     * Subscribes the observer: it waits for the signal, or gets the one already received.
     */
    @Override
    public final void onResult(SingleObserver2 observer) {
        ResourceDisposable inner = new ResourceDisposable(observer, this);
        // onSubscribe runs before the add, so the observer may dispose its handle during that
        // call; the isDisposed check then removes it again.
        observer.onSubscribe(inner);
        if (add(inner)) {
            if (inner.isDisposed()) {
                removeObserver(inner);
            }
        } else if (this.error != null) {
            observer.onError(this.error);
        } else {
            observer.onSuccess(this.value);
        }
    }

    public final boolean add(ResourceDisposable inner) {
        while (true) {
            ResourceDisposable[] current = (ResourceDisposable[]) this.observers.get();
            if (current == TERMINATED) {
                return false;
            }
            // Copies the array with one extra slot; a failed compare-and-set means another thread
            // changed the list, so the loop starts over.
            ResourceDisposable[] next = new ResourceDisposable[current.length + 1];
            System.arraycopy(current, 0, next, 0, current.length);
            next[current.length] = inner;
            if (this.observers.compareAndSet(current, next)) {
                return true;
            }
        }
    }

    public final void removeObserver(ResourceDisposable inner) {
        while (true) {
            ResourceDisposable[] current = (ResourceDisposable[]) this.observers.get();
            int length = current.length;
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (current[i] == inner) {
                    index = i;
                    break;
                }
            }
            // When the observer is not found, including after termination when the array is empty,
            // there is nothing to remove.
            if (index < 0) {
                return;
            }
            ResourceDisposable[] next;
            // Removing the last observer reuses the shared EMPTY array.
            if (length == 1) {
                next = EMPTY;
            } else {
                next = new ResourceDisposable[length - 1];
                // For example, length 3 and index 1 copy element 0, then one element from index 2
                // into index 1.
                System.arraycopy(current, 0, next, 0, index);
                System.arraycopy(current, index + 1, next, index, length - index - 1);
            }
            if (this.observers.compareAndSet(current, next)) {
                return;
            }
        }
    }
}

/*
 * Caches one single result and shares it among all subscribers. Subscribers live in an immutable
 * array replaced by compare-and-set. The first subscription calls scheduler.onResult(this) to
 * start the upstream work. onSuccess or onError stores the outcome, swaps in the terminated
 * marker, and delivers the outcome to each subscriber not cancelled. Subscribers arriving after
 * that get the cached value or error directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishProcessor extends AbstractSource5 implements SingleObserver2 {
    public final ResultListener2 scheduler;
    public final AtomicInteger wip;
    public final AtomicReference subscribers;
    public Object value;
    public Throwable error;

    /**
     * Both arrays are empty but distinct objects, and they are compared by identity, so the
     * terminated marker never equals the empty one.
     */
    public static final CancellableSubscription[] EMPTY_SUBSCRIBERS = new CancellableSubscription[0];
    public static final CancellableSubscription[] TERMINATED_SUBSCRIBERS = new CancellableSubscription[0];

    public PublishProcessor(ResultListener2 scheduler) {
        this.scheduler = scheduler;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference(EMPTY_SUBSCRIBERS);
    }

    /**
     * Removes p by copying into an array one shorter, retrying if another thread changed the array
     * first. For [a, p, b], j is 1 and the result is [a, b]. An empty or terminated array, or a
     * missing p, returns without change.
     */
    public final void removeSubscriber(CancellableSubscription p) {
        CancellableSubscription[] newArr;
        CancellableSubscription[] current;
        do {
            current = (CancellableSubscription[]) subscribers.get();
            int len = current.length;
            if (len == 0) {
                return;
            }
            int j = -1;
            int i = 0;
            do {
                if (i >= len) {
                    j = -1;
                    break;
                }
                if (current[i] == p) {
                    j = i;
                    break;
                }
                i++;
            } while (true);
            if (j < 0) {
                return;
            }
            if (len == 1) {
                newArr = EMPTY_SUBSCRIBERS;
            } else {
                newArr = new CancellableSubscription[len - 1];
                System.arraycopy(current, 0, newArr, 0, j);
                System.arraycopy(current, j + 1, newArr, j, (len - j) - 1);
            }
        } while (!subscribers.compareAndSet(current, newArr));
    }

    @Override
    public final void onError(Throwable err) {
        // The error is stored before the swap, so a late subscriber that sees the terminated array
        // finds it.
        error = err;
        CancellableSubscription[] arr = (CancellableSubscription[]) subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        for (CancellableSubscription cs : arr) {
            // Subscriptions whose flag is set are skipped.
            if (!cs.get()) {
                cs.source.onError(err);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
    }

    @Override
    public final void onSuccess(Object value) {
        // The value is stored before the swap, for the same reason as the error.
        this.value = value;
        CancellableSubscription[] arr = (CancellableSubscription[]) subscribers.getAndSet(TERMINATED_SUBSCRIBERS);
        for (CancellableSubscription cs : arr) {
            if (!cs.get()) {
                cs.source.onSuccess(value);
            }
        }
    }

    @Override
    public final void subscribeActual(SingleObserver2 observer) {
        CancellableSubscription p = new CancellableSubscription(observer, this);
        // onSubscribe runs before the add, so the observer can cancel while it is being added.
        observer.onSubscribe(p);
        boolean added;
        while (true) {
            CancellableSubscription[] current = (CancellableSubscription[]) subscribers.get();
            if (current == TERMINATED_SUBSCRIBERS) {
                added = false;
                break;
            }
            int len = current.length;
            CancellableSubscription[] arr = new CancellableSubscription[len + 1];
            System.arraycopy(current, 0, arr, 0, len);
            arr[len] = p;
            if (subscribers.compareAndSet(current, arr)) {
                added = true;
                break;
            }
        }
        if (added) {
            // An observer that cancelled during the add is removed again at once.
            if (p.get()) {
                removeSubscriber(p);
            }
            // Only the first subscriber triggers the upstream subscription.
            if (wip.getAndIncrement() == 0) {
                scheduler.onResult(this);
            }
        } else {
            // Already terminated: replay the cached outcome.
            Throwable err = this.error;
            // A null error means success, so the cached value is delivered even if it is null.
            if (err != null) {
                observer.onError(err);
            } else {
                observer.onSuccess(value);
            }
        }
    }
}

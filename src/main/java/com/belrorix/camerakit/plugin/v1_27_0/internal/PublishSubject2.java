/*
 * Multicasts values to a changing set of subscribers held as an immutable array in an
 * AtomicReference. subscribeActual and remove replace that array copy-on-write, retrying
 * compareAndSet until it succeeds. onNext delivers to the current snapshot. onComplete and onError
 * swap in TERMINATED once and notify the subscribers they took out. A subscriber that arrives
 * after termination at once gets the stored error, or completion if there was none.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubject2 extends WrappableFlowable {
    /**
     * TERMINATED and EMPTY are distinct zero-length arrays; the code compares them by identity to
     * tell "finished" from "no subscribers".
     */
    public static final CancelOnceSubscription[] TERMINATED = new CancelOnceSubscription[0];
    public static final CancelOnceSubscription[] EMPTY = new CancelOnceSubscription[0];
    /**
     * Written before getAndSet(TERMINATED), so a later subscriber that reads TERMINATED from the
     * atomic reference also sees this error.
     */
    public Throwable error;
    public final AtomicReference subscribers = new AtomicReference<>(EMPTY);

    public static PublishSubject2 create() {
        return new PublishSubject2();
    }

    public final void remove(CancelOnceSubscription cancelOnceSubscription) {
        CancelOnceSubscription[] cancelOnceSubscriptionArr;
        CancelOnceSubscription[] cancelOnceSubscriptionArr2;
        // Starts over with a fresh snapshot whenever another thread changes the array between get
        // and compareAndSet.
        do {
            cancelOnceSubscriptionArr = (CancelOnceSubscription[]) this.subscribers.get();
            if (cancelOnceSubscriptionArr == TERMINATED || cancelOnceSubscriptionArr == EMPTY) {
                return;
            }
            int length = cancelOnceSubscriptionArr.length;
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (cancelOnceSubscriptionArr[i2] == cancelOnceSubscription) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            if (i >= 0) {
                // Removing the last subscriber reuses EMPTY, so the identity checks keep working.
                if (length == 1) {
                    cancelOnceSubscriptionArr2 = EMPTY;
                } else {
                    CancelOnceSubscription[] cancelOnceSubscriptionArr3 = new CancelOnceSubscription[length - 1];
                    System.arraycopy(cancelOnceSubscriptionArr, 0, cancelOnceSubscriptionArr3, 0, i);
                    // Copies around index i: removing b from [a, b, c] copies a, then c, giving
                    // [a, c].
                    System.arraycopy(cancelOnceSubscriptionArr, i + 1, cancelOnceSubscriptionArr3, i, (length - i) - 1);
                    cancelOnceSubscriptionArr2 = cancelOnceSubscriptionArr3;
                }
            } else {
                return;
            }
        } while (!this.subscribers.compareAndSet(cancelOnceSubscriptionArr, cancelOnceSubscriptionArr2));
    }

    @Override
    public final void onComplete() {
        if (this.subscribers.get() == TERMINATED) {
            return;
        }
        // getAndSet hands the subscriber array to one caller only; a racing second call receives
        // TERMINATED, which is empty, and notifies nobody.
        for (CancelOnceSubscription cancelOnceSubscription : (CancelOnceSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            if (!cancelOnceSubscription.get()) {
                cancelOnceSubscription.subscriber.onComplete();
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        ExceptionHelper.requireNonNull(th, "onError called with a null Throwable.");
        // An error after termination cannot reach any subscriber, so it goes to
        // SchedulerPlugins.onError instead.
        if (this.subscribers.get() == TERMINATED) {
            SchedulerPlugins.onError(th);
            return;
        }
        this.error = th;
        for (CancelOnceSubscription cancelOnceSubscription : (CancelOnceSubscription[]) this.subscribers.getAndSet(TERMINATED)) {
            // When a subscription's flag is already set, the error is still reported through
            // SchedulerPlugins rather than dropped.
            if (cancelOnceSubscription.get()) {
                SchedulerPlugins.onError(th);
            } else {
                cancelOnceSubscription.subscriber.onError(th);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // Once terminated, an incoming disposable is disposed at once; otherwise it is neither
        // kept nor used.
        if (this.subscribers.get() == TERMINATED) {
            disposable2.dispose();
        }
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        boolean z;
        CancelOnceSubscription cancelOnceSubscription = new CancelOnceSubscription(subscriber2, this);
        // onSubscribe runs before the subscription is added, so the subscriber may set its flag
        // here; the check after the loop removes it again in that case.
        subscriber2.onSubscribe(cancelOnceSubscription);
        while (true) {
            CancelOnceSubscription[] cancelOnceSubscriptionArr = (CancelOnceSubscription[]) this.subscribers.get();
            if (cancelOnceSubscriptionArr == TERMINATED) {
                z = false;
                break;
            }
            int length = cancelOnceSubscriptionArr.length;
            CancelOnceSubscription[] cancelOnceSubscriptionArr2 = new CancelOnceSubscription[length + 1];
            System.arraycopy(cancelOnceSubscriptionArr, 0, cancelOnceSubscriptionArr2, 0, length);
            cancelOnceSubscriptionArr2[length] = cancelOnceSubscription;
            if (this.subscribers.compareAndSet(cancelOnceSubscriptionArr, cancelOnceSubscriptionArr2)) {
                z = true;
                break;
            }
        }
        if (z) {
            if (cancelOnceSubscription.get()) {
                remove(cancelOnceSubscription);
                return;
            }
            return;
        }
        // Reached only when the array was TERMINATED: replays the stored error, or completion if
        // none was recorded.
        Throwable th = this.error;
        if (th != null) {
            subscriber2.onError(th);
        } else {
            subscriber2.onComplete();
        }
    }

    @Override
    public final void onNext(Object obj) {
        ExceptionHelper.requireNonNull(obj, "onNext called with a null value.");
        // Iterates one snapshot, so subscribers added during delivery miss this value.
        for (CancelOnceSubscription cancelOnceSubscription : (CancelOnceSubscription[]) this.subscribers.get()) {
            if (!cancelOnceSubscription.get()) {
                cancelOnceSubscription.subscriber.onNext(obj);
            }
        }
    }
}

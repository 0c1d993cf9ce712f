/*
 * Subscription handle kept in an AbstractBase7 owner's subscribers array, holding the subscriber,
 * the owner and the owner's latest StateSnapshot from creation time. dispose marks the handle
 * disposed and removes it with a compare-and-set loop. The loop builds a new array each time and
 * retries whenever another thread replaced the array in between.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class ListenerSubscription extends AtomicInteger implements Disposable2 {
    public int index;
    public final Subscriber2 source;
    /**
     * The field is volatile, so a dispose on one thread is visible to isDisposed on other threads.
     */
    public volatile boolean disposed;
    public final AbstractBase7 owner;
    public long timestamp;
    public StateSnapshot current;

    public ListenerSubscription(Subscriber2 subscriber, AbstractBase7 databindSubject) {
        this.source = subscriber;
        this.owner = databindSubject;
        this.current = databindSubject.latest;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            AbstractBase7 databindSubject = this.owner;
            ListenerSubscription[] databindSubscriptionArr;
            ListenerSubscription[] databindSubscriptionArr2;
            // Remove this subscription from the owner's array, retrying until the swap succeeds.
            do {
                databindSubscriptionArr = (ListenerSubscription[]) databindSubject.subscribers.get();
                int length = databindSubscriptionArr.length;
                // An empty array means this subscription is no longer registered, so the method
                // returns without change.
                if (length != 0) {
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        } else if (databindSubscriptionArr[i] == this) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i >= 0) {
                        // Removing the last entry swaps in the shared EMPTY_SUBSCRIBERS array
                        // instead of allocating a zero-length one.
                        if (length == 1) {
                            databindSubscriptionArr2 = AbstractBase7.EMPTY_SUBSCRIBERS;
                        } else {
                            databindSubscriptionArr2 = new ListenerSubscription[(length - 1)];
                            // Copies the entries before and after index i. For example, with
                            // length 4 and i = 1 it copies one entry, then two entries from index
                            // 2 down to index 1.
                            System.arraycopy(databindSubscriptionArr, 0, databindSubscriptionArr2, 0, i);
                            System.arraycopy(databindSubscriptionArr, i + 1, databindSubscriptionArr2, i, (length - i) - 1);
                        }
                    } else {
                        // Not found means this handle was already removed, so it stops without
                        // retrying.
                        return;
                    }
                } else {
                    return;
                }
            } while (!databindSubject.subscribers.compareAndSet(databindSubscriptionArr, databindSubscriptionArr2));
        }
    }
}

/*
 * Holds a disposable handle on behalf of one parent and also serves as that parent's cleanup task:
 * accept stores the handle, and run asks the parent to clean up this task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionCleanupTask extends AtomicReference<Object> implements Runnable, ErrorConsumer2 {

    public final SubscriptionParent parent;

    public SubscriptionToken subscription;
    public boolean done;
    public boolean cancelled;
    public long timestamp;

    public SubscriptionCleanupTask(SubscriptionParent parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(Object par1) {
        DisposableHelper.replace(this, (Disposable2) par1);
        // Under the parent's lock, a cancelled task clears the owner's current ref only if that
        // ref is itself cancelled; compareAndSet leaves any newer ref in place.
        synchronized (parent) {
            if (cancelled) {
                SubscriptionOwner bleOperationOwner = (SubscriptionOwner) parent.owner;
                SubscriptionRef bleOperationRef = (SubscriptionRef) bleOperationOwner.ref.get();
                if (bleOperationRef != null && bleOperationRef.isCancelled()) {
                    bleOperationOwner.ref.compareAndSet(bleOperationRef, null);
                }
            }
        }
    }

    @Override
    public final void run() {
        parent.cleanup(this);
    }
}

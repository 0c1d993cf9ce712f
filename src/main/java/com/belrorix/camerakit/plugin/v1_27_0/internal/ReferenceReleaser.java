/*
 * Decrements the shared state's reference count; when it reaches zero, both held items are
 * detached under the state's lock. The first is then disposed and the second cancelled, outside
 * the lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReferenceReleaser {

    public final SharedState owner;

    public ReferenceReleaser(SharedState owner) {
        this.owner = owner;
    }

    public final void release() {
        if (owner.refCount.decrementAndGet() == 0) {
            ErrorInfo2 toDispose;
            ErrorInfo2 toCancel;
            synchronized (owner) {
                // Re-checked under the lock because another holder may have raised the count after
                // the decrement; in that case nothing is released.
                if (owner.refCount.get() != 0) {
                    return;
                }
                toDispose = owner.first;
                toCancel = owner.second;
                // Clearing both fields inside the lock means each item is handed out for release
                // at most once.
                owner.first = null;
                owner.second = null;
            }

            if (toDispose != null) {
                owner.getSubscriber().dispose(toDispose);
            }

            if (toCancel != null) {
                owner.getSubscriber().cancel(toCancel);
            }
        }
    }

}

/*
 * Implements the waiter, listener and value updates of AtomicUpdater with plain field writes and
 * monitor locks instead of atomic instructions. The three compare-and-set methods lock the
 * SharedState itself, compare by reference, and store the new value only on a match, returning
 * whether they did so. The two setters write a Waiter's fields directly, without any lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AtomicUpdaterImpl extends AtomicUpdater {
    public AtomicUpdaterImpl() {
        super(0);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casWaiters(SharedState sharedState, Waiter waiter, Waiter waiter2) {
        // Locking on the SharedState makes the compare and the write one step for every thread
        // that updates it through these methods.
        synchronized (sharedState) {
            if (sharedState.waiters != waiter) {
                return false;
            }
            sharedState.waiters = waiter2;
            return true;
        }
    }

    @Override
    public final boolean casListenersToEmpty(SharedState sharedState, LinkedNode linkedNode) {
        LinkedNode empty = LinkedNode.EMPTY;
        synchronized (sharedState) {
            if (sharedState.listeners != linkedNode) {
                return false;
            }
            sharedState.listeners = empty;
            return true;
        }
    }

    @Override
    public final boolean compareAndSetValue(SharedState sharedState, Object obj, Object obj2) {
        synchronized (sharedState) {
            if (sharedState.value != obj) {
                return false;
            }
            sharedState.value = obj2;
            return true;
        }
    }
}

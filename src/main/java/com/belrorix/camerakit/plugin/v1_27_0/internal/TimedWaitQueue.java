/*
 * Manages a shared, singly linked queue of AsyncTimeoutBase nodes that starts at a head sentinel
 * and uses the class object as its monitor. take waits for the first node's deadline and then
 * unlinks that node. It returns null after any wait so the caller loops, or returns the head
 * itself once the queue has stayed empty for the idle timeout. remove unlinks a node under the
 * monitor. Callers of take must already hold the AsyncTimeoutBase.class monitor, because it calls
 * wait on it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimedWaitQueue {
    public static AsyncTimeoutBase take() throws InterruptedException {
        AsyncTimeoutBase head = AsyncTimeoutBase.head;
        Preconditions5.checkNotNull(head);
        AsyncTimeoutBase first = head.next;
        long nanoTime = System.nanoTime();
        // Empty queue: the method waits once for the idle timeout before deciding whether to
        // report the queue as idle.
        if (first == null) {
            AsyncTimeoutBase.class.wait(AsyncTimeoutBase.idleTimeoutMillis);
            AsyncTimeoutBase headAfterWait = AsyncTimeoutBase.head;
            Preconditions5.checkNotNull(headAfterWait);
            // Returns null if a node arrived during the wait, or if the wait ended before the full
            // idle time had passed.
            if (headAfterWait.next != null || System.nanoTime() - nanoTime < AsyncTimeoutBase.idleTimeoutNanos) {
                return null;
            }
            // Handing back the head sentinel tells the caller the queue stayed empty for the whole
            // idle period.
            return AsyncTimeoutBase.head;
        }
        long j = first.timeoutAt - nanoTime;
        if (j > 0) {
            // The remaining time is split into milliseconds and leftover nanoseconds; for example,
            // 2,500,000 ns becomes wait(2, 500000).
            AsyncTimeoutBase.class.wait(j / 1000000, (int) (j % 1000000));
            return null;
        }
        AsyncTimeoutBase headNow = AsyncTimeoutBase.head;
        Preconditions5.checkNotNull(headNow);
        // The deadline has passed, so the first node is unlinked and its link cleared before it is
        // returned.
        headNow.next = first.next;
        first.next = null;
        return first;
    }

    public static final boolean remove(AsyncTimeoutBase node) {
        AsyncTimeoutBase unusedHead = AsyncTimeoutBase.head;
        boolean z;
        synchronized (AsyncTimeoutBase.class) {
            // A node not marked as queued returns false without walking the list.
            if (!node.inQueue) {
                z = false;
            } else {
                node.inQueue = false;
                for (AsyncTimeoutBase current = AsyncTimeoutBase.head; current != null; current = current.next) {
                    if (current.next == node) {
                        current.next = node.next;
                        node.next = null;
                        // Found and unlinked: returns false.
                        return false;
                    }
                }
                // Marked as queued but not found in the list: returns true.
                return true;
            }
        }
        return z;
    }
}

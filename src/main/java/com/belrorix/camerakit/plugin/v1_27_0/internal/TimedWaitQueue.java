package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimedWaitQueue {
    public static TimeoutNode take() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        Preconditions5.checkNotNull(head);
        TimeoutNode first = head.next;
        long nanoTime = System.nanoTime();
        if (first == null) {
            TimeoutNode.class.wait(TimeoutNode.idleTimeoutMillis);
            TimeoutNode headAfterWait = TimeoutNode.head;
            Preconditions5.checkNotNull(headAfterWait);
            if (headAfterWait.next != null || System.nanoTime() - nanoTime < TimeoutNode.idleTimeoutNanos) {
                return null;
            }
            return TimeoutNode.head;
        }
        long j = first.timeoutAt - nanoTime;
        if (j > 0) {
            TimeoutNode.class.wait(j / 1000000, (int) (j % 1000000));
            return null;
        }
        TimeoutNode headNow = TimeoutNode.head;
        Preconditions5.checkNotNull(headNow);
        headNow.next = first.next;
        first.next = null;
        return first;
    }

    public static final boolean remove(TimeoutNode node) {
        TimeoutNode unusedHead = TimeoutNode.head;
        boolean z;
        synchronized (TimeoutNode.class) {
            if (!node.inQueue) {
                z = false;
            } else {
                node.inQueue = false;
                for (TimeoutNode current = TimeoutNode.head; current != null; current = current.next) {
                    if (current.next == node) {
                        current.next = node.next;
                        node.next = null;
                        return false;
                    }
                }
                return true;
            }
        }
        return z;
    }
}

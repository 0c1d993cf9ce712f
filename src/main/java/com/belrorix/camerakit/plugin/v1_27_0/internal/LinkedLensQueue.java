/*
 * Unbounded linked queue. Producers append by atomically swapping tail and then linking the old
 * tail to the new node, while poll advances head past a sentinel node. Head always points at a
 * node whose value has already been taken, and equal head and tail means empty. poll updates head
 * with lazySet and no compare, so concurrent poll calls are not coordinated with each other.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedLensQueue implements ObjectQueue {

    public final AtomicReference tail = new AtomicReference<>();
    public final AtomicReference head = new AtomicReference<>();

    public LinkedLensQueue() {
        LinkedQueueNode node = new LinkedQueueNode();
        setHead(node);
        // Head and tail start on the same valueless node, so a new queue reports empty.
        swapTail(node);
    }

    public final void setHead(LinkedQueueNode node) {
        head.lazySet(node);
    }

    public final LinkedQueueNode swapTail(LinkedQueueNode node) {
        return (LinkedQueueNode) tail.getAndSet(node);
    }

    @Override
    public final void clear() {
        // The loop keeps polling until poll returns null or the queue is empty right after an item
        // was taken.
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public final Object poll() {
        LinkedQueueNode node = (LinkedQueueNode) head.get();
        LinkedQueueNode next = node.get();
        if (next == null) {
            // No successor and head equal to tail means nothing has been offered past the
            // sentinel.
            if (node == ((LinkedQueueNode) tail.get())) {
                return null;
            }
            // a producer has swapped the tail but not linked the node yet
            do {
                next = node.get();
            } while (next == null);
        }
        Object value = next.value;
        // The value is cleared because next becomes the new sentinel, and the taken element should
        // not stay reachable from the queue.
        next.value = null;
        head.lazySet(next);
        return value;
    }

    @Override
    public final boolean isEmpty() {
        return ((LinkedQueueNode) head.get()) == ((LinkedQueueNode) tail.get());
    }

    @Override
    public final boolean offer(Object obj) {
        // Null is rejected because poll uses null to mean that no element is available.
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        LinkedQueueNode node = new LinkedQueueNode(obj);
        // getAndSet gives each producer a distinct previous tail to link from, so nodes join in
        // swap order. Until setNext runs, poll spins on the gap.
        swapTail(node).setNext(node);
        return true;
    }

}

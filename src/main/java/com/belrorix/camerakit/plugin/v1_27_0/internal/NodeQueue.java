/*
 * Producers on any thread append by swapping tail and then linking the old tail to the new node. A
 * single consumer removes from head, which points at a sentinel whose value is already taken. Head
 * and tail being the same node means empty; for example, one offer followed by one poll moves head
 * onto that offered node.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A Multiple-Producer-Single-Consumer (MPSC) non-blocking unbounded queue based on linked nodes.
 */
public final class NodeQueue implements SimpleQueueView {

    public final AtomicReference tail = new AtomicReference<>();
    public final AtomicReference head = new AtomicReference<>();

    public NodeQueue() {
        LinkedQueueNode node = new LinkedQueueNode();
        setHead(node);
        exchangeTail(node);
    }

    public final void setHead(LinkedQueueNode m) {
        head.lazySet(m);
    }

    public final LinkedQueueNode exchangeTail(LinkedQueueNode m) {
        return (LinkedQueueNode) tail.getAndSet(m);
    }

    @Override
    public final void clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return (LinkedQueueNode) head.get() == (LinkedQueueNode) tail.get();
    }

    @Override
    public final boolean offer(Object value) {
        // Null is rejected because poll returns null to mean the queue is empty.
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }

        LinkedQueueNode newSentinel = new LinkedQueueNode(value);

        LinkedQueueNode oldChainHead = exchangeTail(newSentinel);
        // Between the swap and this link, a consumer can find an empty next on the old tail while
        // tail has already moved on; poll spins on that case.
        oldChainHead.setNext(newSentinel);
        return true;
    }

    @Override
    public final Object poll() {
        LinkedQueueNode first = (LinkedQueueNode) head.get();
        LinkedQueueNode next = first.get();
        if (next != null) {
            Object value = next.value;
            // Nulling the value stops the node, now the new sentinel, from keeping the element
            // reachable.
            next.value = null;
            head.lazySet(next);
            return value;
        }

        if (first == (LinkedQueueNode) tail.get()) {
            return null;
        }

        // A producer has swapped the tail but not linked the node yet.
        do {
            next = first.get();
        } while (next == null);

        Object value = next.value;
        next.value = null;
        head.lazySet(next);
        return value;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class LinkedLensQueue implements ObjectQueue {

    public final AtomicReference tail = new AtomicReference<>();
    public final AtomicReference head = new AtomicReference<>();

    public LinkedLensQueue() {
        QueueNode node = new QueueNode();
        setHead(node);
        swapTail(node);
    }

    public final void setHead(QueueNode node) {
        head.lazySet(node);
    }

    public final QueueNode swapTail(QueueNode node) {
        return (QueueNode) tail.getAndSet(node);
    }

    @Override
    public final void clear() {
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public final Object poll() {
        QueueNode node = (QueueNode) head.get();
        QueueNode next = (QueueNode) node.get();
        if (next == null) {
            if (node == ((QueueNode) tail.get())) {
                return null;
            }
            // a producer has swapped the tail but not linked the node yet
            do {
                next = (QueueNode) node.get();
            } while (next == null);
        }
        Object value = next.value;
        next.value = null;
        head.lazySet(next);
        return value;
    }

    @Override
    public final boolean isEmpty() {
        return ((QueueNode) head.get()) == ((QueueNode) tail.get());
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        QueueNode node = new QueueNode(obj);
        swapTail(node).setNext(node);
        return true;
    }

}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * An unbounded FIFO queue of values between one producer and one consumer.
 */
public final class LinkedArrayQueue implements SimpleQueueView, ObjectQueue {
    private final ConcurrentLinkedQueue<Object> items = new ConcurrentLinkedQueue<>();

    /**
     * The queue grows as needed; the capacity hint (the prefetch of the caller) sets no limit.
     */
    public LinkedArrayQueue(int capacityHint) {
    }

    @Override
    public boolean offer(Object value) {
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return items.offer(value);
    }

    /**
     * Offers two values at once (a source and its row): a consumer that polls the first finds the
     * second already there.
     */
    public boolean offer(Object first, Object second) {
        if (first == null || second == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        return items.addAll(java.util.Arrays.asList(first, second));
    }

    @Override
    public Object poll() {
        return items.poll();
    }

    @Override
    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public void clear() {
        items.clear();
    }
}

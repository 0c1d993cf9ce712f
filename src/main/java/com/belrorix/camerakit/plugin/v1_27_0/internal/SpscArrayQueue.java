/*
 * Bounded ring-buffer queue for one producer thread and one consumer thread, with no
 * compare-and-set on its indices. Capacity is rounded to a power of two so a mask turns an index
 * into a slot, and a null slot means empty, which is why null elements are refused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements SimpleQueueView {
    public final AtomicLong consumerIndex;
    public final int lookAheadStep;
    public final int mask;
    public final AtomicLong producerIndex;
    public long producerLimit;
    public static final Integer maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    public SpscArrayQueue(int i) {
        super(MathUtil.nextPowerOfTwo(i));
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        this.mask = length() - 1;
        // The look-ahead uses the requested size, not the rounded one: size 10 gives 16 slots,
        // mask 15 and a step of 2.
        this.lookAheadStep = Math.min(i / 4, maxLookaheadStep.intValue());
    }

    @Override
    public final void clear() {
        // Keeps polling until no element remains and both indices match.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        int i = this.mask;
        long j = this.producerIndex.get();
        int i2 = ((int) j) & i;
        // Only once past the known-free limit does the producer probe the slot lookAheadStep
        // ahead; if that slot is free, every slot before it is free too and the limit moves,
        // otherwise the current slot alone decides whether the queue is full.
        if (j >= this.producerLimit) {
            int i3 = this.lookAheadStep;
            long j2 = j + i3;
            if (get(((int) j2) & i) == null) {
                this.producerLimit = j2;
            } else if (get(i2) != null) {
                return false;
            }
        }
        // The element is stored before the index is published, so the consumer never sees the new
        // index ahead of its element.
        lazySet(i2, obj);
        this.producerIndex.lazySet(j + 1);
        return true;
    }

    @Override
    public final Object poll() {
        long j = this.consumerIndex.get();
        int i = this.mask;
        int i2 = ((int) j) & i;
        Object obj = get(i2);
        if (obj == null) {
            return null;
        }
        this.consumerIndex.lazySet(1 + j);
        // Clearing the slot hands it back to the producer.
        lazySet(i2, null);
        return obj;
    }
}

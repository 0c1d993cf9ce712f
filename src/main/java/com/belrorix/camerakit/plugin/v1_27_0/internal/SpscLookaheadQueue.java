/*
 * Single-producer single-consumer queue over AtomicReferenceArray buffers that grows instead of
 * refusing items: offer accepts any non-null item, and poll returns null when nothing is
 * published. The producer writes a slot and then publishes producerIndex with lazySet, and the
 * consumer clears the slot and publishes consumerIndex the same way, so only one thread may call
 * offer and only one may call poll. When the producer finds the ring full, it allocates a buffer
 * of the same length, links it in the spare last slot and writes JUMP at the current offset so the
 * consumer follows the link.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscLookaheadQueue implements ObjectQueue {
    /**
     * Sentinel written where the producer switched buffers; poll takes it as a signal to follow
     * the link in the last slot.
     */
    public static final Object JUMP = new Object();
    /**
     * Upper bound on the lookahead step, read from the jctools.spsc.max.lookahead.step system
     * property with a default of 4096.
     */
    public static final int MAX_LOOKAHEAD_STEP = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096).intValue();
    public final AtomicLong consumerIndex = new AtomicLong();
    public AtomicReferenceArray consumerBuffer;
    public final int consumerMask;
    public int lookAheadStep;
    public final AtomicLong producerIndex = new AtomicLong();
    public AtomicReferenceArray producerBuffer;
    /**
     * Indices below this limit can be written without checking the buffer.
     */
    public long producerLimit;
    public final int producerMask;

    public SpscLookaheadQueue(int bufferSize) {
        int capacity = PowerOfTwo.roundUpToPowerOfTwo(Math.max(8, bufferSize));
        // One slot more than capacity, since the last slot is kept for the link to the next
        // buffer.
        AtomicReferenceArray atomicReferenceArray = new AtomicReferenceArray(capacity + 1);
        this.producerBuffer = atomicReferenceArray;
        this.producerMask = capacity - 1;
        updateLookAheadStep(capacity);
        this.consumerBuffer = atomicReferenceArray;
        this.consumerMask = this.producerMask;
        // For example, capacity 16 gives mask 15 and a limit of 14, so offers at indices 0 to 13
        // take the fast path.
        this.producerLimit = (long) (this.consumerMask - 1);
        resetProducerIndex();
    }

    public final void resetProducerIndex() {
        this.producerIndex.lazySet(0);
    }

    public final void updateLookAheadStep(int capacity) {
        // For example, capacity 16 gives a step of 4; the property caps the step for large
        // buffers.
        this.lookAheadStep = Math.min(capacity / 4, MAX_LOOKAHEAD_STEP);
    }

    @Override
    public final void clear() {
        // Loops until poll returns null and the two indices agree, so items published during the
        // loop are drained as well.
        while (poll() != null || !isEmpty()) {
        }
    }

    @Override
    public final Object poll() {
        AtomicReferenceArray atomicReferenceArray = this.consumerBuffer;
        long index = this.consumerIndex.get();
        int mask = this.consumerMask;
        int offset = (int) index & mask;
        Object obj = atomicReferenceArray.get(offset);
        boolean isJump = obj == JUMP;
        if (obj != null && !isJump) {
            atomicReferenceArray.lazySet(offset, (Object) null);
            this.consumerIndex.lazySet(index + 1);
            return obj;
        } else if (!isJump) {
            return null;
        } else {
            // The producer linked a larger buffer in the slot after the last element.
            int nextBufferOffset = mask + 1;
            // The link sits in the spare slot at index mask + 1 and is cleared once it has been
            // read.
            AtomicReferenceArray atomicReferenceArray2 = (AtomicReferenceArray) atomicReferenceArray.get(nextBufferOffset);
            atomicReferenceArray.lazySet(nextBufferOffset, (Object) null);
            this.consumerBuffer = atomicReferenceArray2;
            // The waiting item sits at the same offset in the new buffer, because offer wrote it
            // there.
            Object obj2 = atomicReferenceArray2.get(offset);
            if (obj2 != null) {
                atomicReferenceArray2.lazySet(offset, (Object) null);
                this.consumerIndex.lazySet(index + 1);
            }
            return obj2;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(Object obj) {
        if (obj != null) {
            AtomicReferenceArray atomicReferenceArray = this.producerBuffer;
            long index = this.producerIndex.get();
            int mask = this.producerMask;
            int offset = (int) index & mask;
            // Fast path: slots below the limit are already known to be free.
            if (index < this.producerLimit) {
                atomicReferenceArray.lazySet(offset, obj);
                this.producerIndex.lazySet(index + 1);
                return true;
            }
            int step = this.lookAheadStep;
            // If the slot step ahead is free, every slot before it has been consumed, so the limit
            // moves up; for example, index 14, step 4 and mask 15 check offset 2 and set the limit
            // to 17.
            if (atomicReferenceArray.get((int) (((long) step) + index) & mask) == null) {
                this.producerLimit = (index + ((long) step)) - 1;
                atomicReferenceArray.lazySet(offset, obj);
                this.producerIndex.lazySet(index + 1);
                return true;
            } else if (atomicReferenceArray.get((int) (1 + index) & mask) == null) {
                atomicReferenceArray.lazySet(offset, obj);
                this.producerIndex.lazySet(index + 1);
                return true;
            } else {
                // The ring is full: a new buffer of the same length takes the item at the same
                // offset, the old buffer's last slot links to it, and JUMP is written last so the
                // consumer finds the link already in place.
                AtomicReferenceArray atomicReferenceArray2 = new AtomicReferenceArray(atomicReferenceArray.length());
                this.producerBuffer = atomicReferenceArray2;
                // The new limit is index + mask - 1, which stops the producer before it wraps onto
                // the offset it has just left.
                this.producerLimit = (index + ((long) mask)) - 1;
                atomicReferenceArray2.lazySet(offset, obj);
                atomicReferenceArray.lazySet(atomicReferenceArray.length() - 1, atomicReferenceArray2);
                atomicReferenceArray.lazySet(offset, JUMP);
                this.producerIndex.lazySet(index + 1);
                return true;
            }
        } else {
            // Null is refused because poll uses null to mean empty.
            throw new NullPointerException("Null is not a valid element");
        }
    }
}

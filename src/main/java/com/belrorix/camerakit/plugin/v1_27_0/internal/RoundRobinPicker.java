/*
 * Picks subchannels from a fixed, non-empty list in rotating order. The counter is shared across
 * threads through an atomic field updater and wraps back to the list size. Each pick returns an OK
 * result for the chosen subchannel. sameSubchannels compares two pickers by their subchannel
 * content, ignoring order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class RoundRobinPicker extends AbstractResultBase {
    public static final AtomicIntegerFieldUpdater INDEX_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            RoundRobinPicker.class,
            ""
    );
    public final List subchannels;
    public volatile int nextIndex;

    public RoundRobinPicker(int startIndex, ArrayList subchannels) {
        super(0);
        // An empty list is rejected here; otherwise the modulo in getResult would divide by zero.
        Checks.checkArgument("empty list", !subchannels.isEmpty());
        this.subchannels = subchannels;
        // Stored one below the start, so the first increment lands on startIndex: with startIndex
        // 2 the first pick is index 2.
        nextIndex = startIndex - 1;
    }

    @Override
    public final Result2 getResult() {
        SubchannelBase subchannel;
        int size = subchannels.size();
        int index = INDEX_UPDATER.incrementAndGet(this);
        // Wraps once the counter reaches the size: with size 3 a counter of 3 becomes 0, and with
        // startIndex 5 the first pick becomes 5 % 3 = 2.
        if (index >= size) {
            int wrapped = index % size;
            // The wrapped value is stored only if no other thread has moved the counter in the
            // meantime; this call uses the wrapped index either way.
            INDEX_UPDATER.compareAndSet(this, index, wrapped);
            index = wrapped;
        }
        subchannel = (SubchannelBase) subchannels.get(index);
        return new Result2(Checks.checkNotNull(subchannel, "subchannel"), ErrorInfo2.OK, false);
    }

    public final boolean sameSubchannels(AbstractResultBase other) {
        if (!(other instanceof RoundRobinPicker)) {
            return false;
        }
        RoundRobinPicker round_robin_picker = (RoundRobinPicker) other;
        // The same instance matches at once. Otherwise the sizes must match and this list must
        // contain every element of the other, so [a, a, b] and [a, b, b] count as the same.
        if (round_robin_picker != this && (subchannels.size() != round_robin_picker.subchannels.size() || !new HashSet(subchannels).containsAll(round_robin_picker.subchannels))) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new ToStringBuilder(RoundRobinPicker.class.getSimpleName()).addField(subchannels, "list").toString();
    }
}

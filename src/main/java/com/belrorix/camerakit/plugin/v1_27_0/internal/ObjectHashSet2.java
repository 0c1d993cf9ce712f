/*
 * Holds a set of non-null objects in an open-addressed array whose length is a power of two. add
 * mixes each hash with a multiplier and a high-bit fold, then probes linearly from that slot and
 * ignores objects equal to one already stored. The array doubles once the count reaches three
 * quarters of capacity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObjectHashSet2 {
    /**
     * Empty slots are null, so null cannot be stored, and add fails on obj.hashCode() for null.
     */
    public Object[] keys;
    public int mask;
    public int size;
    public int maxSize;

    public ObjectHashSet2() {
        // Starts with 16 slots, mask 15 and a resize threshold of 12.
        int roundUpToPowerOfTwo = PowerOfTwo.roundUpToPowerOfTwo(16);
        this.mask = roundUpToPowerOfTwo - 1;
        this.maxSize = (int) (((float) roundUpToPowerOfTwo) * 0.75f);
        this.keys = new Object[roundUpToPowerOfTwo];
    }

    // Open addressing with multiplicative hashing and linear probing
    public final void add(Object obj) {
        Object[] keys = this.keys;
        int mask = this.mask;
        // The multiply and the fold of the top 16 bits into the low ones spread hash codes before
        // masking. With mask 15, only the low four bits of the mixed value pick the slot.
        int hashCode = obj.hashCode() * -1640531527;
        int index = mask & (hashCode ^ (hashCode >>> 16));
        Object existing;
        insert:
        {
            if (keys[index] != null) {
                if (keys[index].equals(obj)) {
                    return;
                }
                // Probing wraps through the mask and stops at the first null or equal key. It
                // always ends because resizing keeps the count below capacity.
                do {
                    index = (index + 1) & mask;
                    existing = keys[index];
                    if (existing == null) {
                        break insert;
                    }
                } while (!existing.equals(obj));
                return;
            }
        }
        keys[index] = obj;
        int newSize = this.size + 1;
        this.size = newSize;
        // With 16 slots, the 12th distinct add grows the array to 32 slots with a threshold of 24.
        if (newSize >= this.maxSize) {
            Object[] oldKeys = this.keys;
            int position = oldKeys.length;
            int newCapacity = position << 1;
            Object[] newKeys = new Object[newCapacity];
            int remaining = newSize;
            // The rehash walks the old array from the end, skipping nulls, until all entries are
            // placed. It needs no equality checks because the old keys are already distinct.
            while (true) {
                int next = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                do {
                    position--;
                } while (oldKeys[position] == null);
                int rehash = oldKeys[position].hashCode() * -1640531527;
                int slot = (newCapacity - 1) & (rehash ^ (rehash >>> 16));
                if (newKeys[slot] != null) {
                    do {
                        slot = (slot + 1) & (newCapacity - 1);
                    } while (newKeys[slot] != null);
                }
                newKeys[slot] = oldKeys[position];
                remaining = next;
            }
            this.mask = newCapacity - 1;
            this.maxSize = (int) (0.75f * ((float) newCapacity));
            this.keys = newKeys;
        }
    }
}

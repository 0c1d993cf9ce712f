/*
 * Open-addressing hash set of non-null objects that uses linear probing over a power-of-two table.
 * add scrambles the hash with a multiplicative constant and folds its high half into the low bits.
 * It then probes until it meets an equal element, where it stops, or an empty slot, where it
 * stores the object. The table doubles once size reaches three quarters of capacity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ObjectHashSet {
    public int size;
    public int mask;
    public int resizeThreshold;
    public Object[] table;

    public ObjectHashSet() {
        this(16, 0);
    }

    public final void add(Object obj) {
        Object[] table = this.table;
        int mask = this.mask;
        int hash = obj.hashCode() * -1640531527;
        int index = (hash ^ (hash >>> 16)) & mask;
        Object existing = table[index];
        if (existing != null) {
            if (existing.equals(obj)) {
                return;
            }
            do {
                index = (index + 1) & mask;
                existing = table[index];
                if (existing == null) {
                    break;
                }
            } while (!existing.equals(obj));
            if (existing != null) {
                return;
            }
        }
        table[index] = obj;
        int newSize = this.size + 1;
        this.size = newSize;
        // With the default capacity of 16 the threshold is 12, so the twelfth distinct add doubles
        // the table to 32 with a threshold of 24.
        if (newSize >= this.resizeThreshold) {
            Object[] oldTable = this.table;
            int length = oldTable.length;
            int newCapacity = length << 1;
            int newMask = newCapacity - 1;
            Object[] newTable = new Object[newCapacity];
            int remaining = newSize;
            // Rehashes exactly size elements by walking the old table down from its end, skipping
            // empty slots, and placing each element in its first free probe slot in the new table.
            while (true) {
                int next = remaining - 1;
                if (remaining == 0) {
                    break;
                }
                Object entry;
                do {
                    length--;
                    entry = oldTable[length];
                } while (entry == null);
                int entryHash = entry.hashCode() * -1640531527;
                int slot = (entryHash ^ (entryHash >>> 16)) & newMask;
                if (newTable[slot] != null) {
                    do {
                        slot = (slot + 1) & newMask;
                    } while (newTable[slot] != null);
                }
                newTable[slot] = oldTable[length];
                remaining = next;
            }
            this.mask = newMask;
            this.resizeThreshold = (int) (newCapacity * 0.75f);
            this.table = newTable;
        }
    }

    public ObjectHashSet(int capacity) {
        this(capacity, 0);
    }

    public ObjectHashSet(int capacity, int ignored) {
        // Capacity is rounded by MathUtil.nextPowerOfTwo, so masking with mask can take the place
        // of a modulo.
        int nextPowerOfTwo = MathUtil.nextPowerOfTwo(capacity);
        this.mask = nextPowerOfTwo - 1;
        this.resizeThreshold = (int) (nextPowerOfTwo * 0.75f);
        this.table = new Object[nextPowerOfTwo];
    }
}

/*
 * Handles list-typed message fields stored at a raw memory offset through the unsafe memory
 * accessor. It freezes them, merges another message's list into them, and swaps in mutable copies
 * on demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ListFieldMerger extends ListFieldAccessor {
    public ListFieldMerger() {
        super(0);
    }

    /**
     * Freezes the list in place by clearing its mutable flag; the list object itself is not
     * replaced.
     */
    @Override
    public final void makeImmutable(Object message, long offset) {
        ((ProtoListBase) ((IndexedList) UnsafeMemory.MEMORY_ACCESSOR.getObject(message, offset))).isMutable = false;
    }

    @Override
    public final void mergeField(long offset, Object message, Object other) {
        MemoryAccessorBase accessor = UnsafeMemory.MEMORY_ACCESSOR;
        IndexedList list = (IndexedList) accessor.getObject(message, offset);
        List otherList = (IndexedList) accessor.getObject(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // Copying is needed only when both lists hold elements. A frozen target is first replaced
        // by a mutable copy sized for both lists, then the other list is appended.
        if (size > 0 && otherSize > 0) {
            if (!((ProtoListBase) list).isMutable) {
                list = list.mutableCopyWithCapacity(size + otherSize);
            }
            list.addAll(otherList);
        }
        // If the target was empty, the other message's list object is stored directly and shared
        // rather than copied. Otherwise the merged list, which may be a new copy, is stored back.
        if (size > 0) {
            otherList = list;
        }
        accessor.putObject(offset, message, otherList);
    }

    @Override
    public final List mutableCopyOf(Object message, long offset) {
        IndexedList copy;
        MemoryAccessorBase accessor = UnsafeMemory.MEMORY_ACCESSOR;
        IndexedList list = (IndexedList) accessor.getObject(message, offset);
        if (((ProtoListBase) list).isMutable) {
            copy = list;
        } else {
            int size = list.size();
            // Capacity is 10 for an empty list, else twice the size; for example, 4 elements give
            // capacity 8. The copy replaces the frozen list in the message so later callers get it
            // directly.
            copy = list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
            accessor.putObject(offset, message, copy);
        }
        return copy;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class ListFieldMerger extends ListFieldAccessor {
    public ListFieldMerger() {
        super(0);
    }

    @Override
    public final void makeImmutable(Object message, long offset) {
        ((MutableListBase) ((FeatureList) UnsafeAccess.MEMORY_ACCESSOR.getObject(message, offset))).isMutable = false;
    }

    @Override
    public final void mergeField(long offset, Object message, Object other) {
        MemoryAccessor accessor = UnsafeAccess.MEMORY_ACCESSOR;
        FeatureList list = (FeatureList) accessor.getObject(message, offset);
        List otherList = (FeatureList) accessor.getObject(other, offset);
        int size = list.size();
        int otherSize = otherList.size();
        // Elements are appended only when both lists are non-empty; a frozen list is first swapped
        // for a copy sized for both.
        if (size > 0 && otherSize > 0) {
            if (!((MutableListBase) list).isMutable) {
                list = list.withCapacity(size + otherSize);
            }
            list.addAll(otherList);
        }
        // A non-empty list here is kept; otherwise the other message's list is stored as is, so
        // both messages then share it.
        if (size > 0) {
            otherList = list;
        }
        accessor.putObject(offset, message, otherList);
    }

    @Override
    public final List mutableCopyOf(Object message, long offset) {
        FeatureList copy;
        MemoryAccessor accessor = UnsafeAccess.MEMORY_ACCESSOR;
        FeatureList list = (FeatureList) accessor.getObject(message, offset);
        if (((MutableListBase) list).isMutable) {
            copy = list;
        } else {
            int size = list.size();
            // A frozen empty list gets capacity 10, otherwise double its size, e.g. 4 elements
            // give capacity 8.
            copy = list.withCapacity(size == 0 ? 10 : size * 2);
            accessor.putObject(offset, message, copy);
        }
        return copy;
    }
}

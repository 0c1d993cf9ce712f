package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Handles the repeated fields of a message, addressed by field offset.
 */
public abstract class ListFieldAccessor {
    public static final ListFieldAccessor lite = new ListFieldMerger();
    public static final ListFieldAccessor full = lite;

    public ListFieldAccessor(int unused) {
    }

    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeField(long offset, Object message, Object other);

    public abstract List mutableCopyOf(Object message, long offset);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The keys (offset 0) or the values (offset 1) of an array of alternating keys and values, as a
 * list view.
 */
public final class KeysOrValuesList extends ImmutableProtoList {
    public final transient int offset;
    public final transient int size;
    public final transient Object[] keysAndValues;

    public KeysOrValuesList(int offset, int size, Object[] keysAndValues) {
        this.offset = offset;
        this.size = size;
        this.keysAndValues = keysAndValues;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.size);
        return this.keysAndValues[2 * index + this.offset];
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }
}

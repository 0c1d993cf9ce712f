/*
 * Immutable list over a backing array of which only the first length slots count, and get checks
 * each index against length. copyInto copies those slots into the destination at offset and
 * returns the next free index; length 3 at offset 5 returns 8.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RegularImmutableList extends ImmutableProtoList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient int length;
    public final transient Object[] elements;

    public RegularImmutableList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public final int copyInto(int offset, Object[] destination) {
        System.arraycopy(this.elements, 0, destination, offset, this.length);
        return offset + this.length;
    }

    @Override
    public final boolean isPartialView() {
        return false;
    }

    @Override
    public final Object get(int index) {
        Checks.checkElementIndex(index, this.length);
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.length;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds an immutable list; elements keep the order they were added in and may not be null.
 */
public final class ListBuilder extends ArrayBuilder {

    public ListBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    @Override
    public final ListBuilder add(Object element) {
        append(element);
        return this;
    }

    public final ListBuilder addAll(Iterable elements) {
        for (Object element : elements) {
            append(element);
        }
        return this;
    }

    /** The list shares the array, so the next add copies it first. */
    public final ImmutableProtoList build() {
        this.shared = true;
        return ImmutableProtoList.wrapArray(this.size, this.contents);
    }
}

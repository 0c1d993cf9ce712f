package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Callbacks for the items of a pool or queue: their rank, and whether an item is kept. */
public interface ItemFilter {
    /** The rank of the item; lower ranks sort first. */
    int indexOf(Object item);

    boolean contains(Object item);
}

/*
 * Holds one batch: its items, payload, count and timestamp, set once in the constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

public final class ItemBatch {
    public final List items;
    public final Payload payload;
    public final int count;
    public final long timestamp;

    /**
     * The list itself is stored, not a copy, and count is taken as given rather than counted from
     * the list.
     */
    public ItemBatch(int count, long timestamp, Payload payload, ArrayList items) {
        this.items = items;
        this.payload = payload;
        this.count = count;
        this.timestamp = timestamp;
    }
}

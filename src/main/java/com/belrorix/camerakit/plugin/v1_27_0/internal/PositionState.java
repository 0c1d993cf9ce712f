/*
 * Mutable cursor over a list: an index and an offset, both starting at zero and set back to zero
 * by reset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class PositionState {
    public List items;
    public int currentIndex;
    public int currentOffset;

    public PositionState(List items) {
        this.items = items;
    }

    /**
     * Only the index and offset are cleared; the items list is kept.
     */
    public final void reset() {
        this.currentIndex = 0;
        this.currentOffset = 0;
    }
}

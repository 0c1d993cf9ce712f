/*
 * Callback that sets the fixed index given at construction on each result slot's value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemIndexSetter implements ResultCallback2 {
    public final int index;

    public ItemIndexSetter(int i) {
        this.index = i;
    }

    @Override
    public final void onResult(ReplaySlot slot) {
        slot.value.setIndex(this.index);
    }
}

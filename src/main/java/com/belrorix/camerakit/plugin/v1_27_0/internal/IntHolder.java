package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Mutable integer holder.
 */
public final class IntHolder {
    /**
     * Plain field with no synchronization or bounds, so any int is allowed.
     */
    public int value;
}

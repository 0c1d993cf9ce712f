/*
 * Supplies a fixed default: getDefault always returns the shared LensContext.NONE value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class DefaultSchedulerHolder {
    public static LensContext getDefault() {
        return LensContext.NONE;
    }
}

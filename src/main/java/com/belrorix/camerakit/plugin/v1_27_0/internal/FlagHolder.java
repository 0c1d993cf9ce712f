/*
 * Holds one immutable boolean flag fixed at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagHolder {
    public final boolean enabled;

    public FlagHolder(boolean z) {
        this.enabled = z;
    }
}

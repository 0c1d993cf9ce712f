package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.util.SparseBooleanArray;

/**
 * Collects int flags for a flag set; once built it takes no more.
 */
public final class FlagSetBuilder {
    public final SparseBooleanArray flags = new SparseBooleanArray();
    public boolean built;

    public final FlagSetBuilder add(int flag) {
        StateAssertions.checkState(!this.built);
        this.flags.append(flag, true);
        return this;
    }
}

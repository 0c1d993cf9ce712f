package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A state that carries one flag, fixed at construction.
 */
public abstract class FlaggedState {
    public final boolean flag;

    public FlaggedState(boolean flag) {
        this.flag = flag;
    }
}

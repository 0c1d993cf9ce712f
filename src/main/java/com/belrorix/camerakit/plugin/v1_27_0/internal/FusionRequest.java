/*
 * Callback that, on each result, asks the slot's current value to use the fusion mode given at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FusionRequest implements ResultCallback2 {
    public final int mode;

    public FusionRequest(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(ReplaySlot state) {
        state.value.requestFusion(this.mode);
    }
}

/*
 * Callback that, on each result, writes the fixed string it was built with into the slot's value
 * through setString.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SetStringAction implements ResultCallback2 {
    public final String value;

    public SetStringAction(String value) {
        this.value = value;
    }

    @Override
    public final void onResult(ReplaySlot replaySlot) {
        replaySlot.value.setString(this.value);
    }
}

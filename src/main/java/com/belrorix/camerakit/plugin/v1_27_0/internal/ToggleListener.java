/*
 * State callback that mirrors activation into the owner's activeState flag, setting it true on
 * activation and false on deactivation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ToggleListener extends StateCallback {
    public final StateHost owner;

    public ToggleListener(StateHost stateHost) {
        this.owner = stateHost;
    }

    @Override
    public final void onActivated() {
        this.owner.activeState.set(true);
    }

    @Override
    public final void onDeactivated() {
        this.owner.activeState.set(false);
    }
}

/*
 * Relays activation callbacks to the stateRegistry reached through host.owner.parent.context.
 * Activation marks host as active (true) and deactivation marks it inactive (false).
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LifecycleListener extends StateCallback {

    public final LifecycleHost host;

    public LifecycleListener(LifecycleHost host) {
        this.host = host;
    }

    @Override
    public final void onActivated() {
        // If any link in this chain is null, the callback throws NullPointerException.
        this.host.owner.parent.context.stateRegistry.setActive(this.host, true);
    }

    @Override
    public final void onDeactivated() {
        this.host.owner.parent.context.stateRegistry.setActive(this.host, false);
    }
}

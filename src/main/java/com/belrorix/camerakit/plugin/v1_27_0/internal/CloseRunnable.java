/*
 * Runnable that closes the owning SessionBridge's session each time it runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CloseRunnable implements Runnable {
    public final SessionBridge owner;

    public CloseRunnable(SessionBridge owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        this.owner.session.close();
    }
}

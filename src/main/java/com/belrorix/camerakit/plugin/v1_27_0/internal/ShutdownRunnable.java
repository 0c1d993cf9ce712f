/*
 * Runnable that calls shutdown on its owner's source field when run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ShutdownRunnable implements Runnable {

    public final Holder2 owner;

    public ShutdownRunnable(Holder2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.source.shutdown();
    }

}

/*
 * Runnable that hands its stored metadata to the listener reached through owner.parent, so
 * onHeaders runs on whichever thread executes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardRunnable implements Runnable {

    public final EmitterHolder owner;
    public final Metadata metadata;

    public ForwardRunnable(EmitterHolder owner, Metadata metadata) {
        this.owner = owner;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        owner.parent.listener.onHeaders(this.metadata);
    }
}

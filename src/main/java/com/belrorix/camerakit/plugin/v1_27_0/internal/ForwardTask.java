/*
 * Defers a replay: when run, it passes the stored ReplaySlot to the ReplayController reached
 * through its owner, and it reads that controller at run time rather than at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardTask implements Runnable {
    public final ReplayHandle owner;
    public final ReplaySlot item;

    public ForwardTask(ReplayHandle owner, ReplaySlot item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        ReplayController controller = owner.controller;
        ReplaySlot slot = item;
        BinaryMetadataKey metadataKey = ReplayController.METADATA_KEY;
        controller.replay(slot);
    }
}

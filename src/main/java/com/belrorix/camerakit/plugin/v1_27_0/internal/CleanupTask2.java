/*
 * Runs the owner's cleanup action unless the owner has already been released.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CleanupTask2 implements Runnable {

    public final ManagedPlaybackController owner;

    public CleanupTask2(ManagedPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ManagedPlaybackController owner = this.owner;
        // The released flag is read when the task runs, not when it is created.
        if (!owner.released) {
            owner.cleanup.run();
        }
    }
}

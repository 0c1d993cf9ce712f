package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CleanupTask implements Runnable {

    public final CleanupTarget owner;

    public CleanupTask(CleanupTarget owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CleanupTarget owner = this.owner;
        if (!owner.released) {
            owner.cleanup.run();
        }
    }
}

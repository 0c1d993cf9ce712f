package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CloseRunnable implements Runnable {
    public final Owner owner;

    public CloseRunnable(Owner owner2) {
        this.owner = owner2;
    }

    @Override
    public final void run() {
        this.owner.session.close();
    }
}

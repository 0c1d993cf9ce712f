package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A gate that loading threads wait on: open lets them go on, close makes the next wait block.
 * Waiters synchronize on the instance and wait while it is not open.
 */
public final class LoadCondition {
    public boolean isOpen;

    /** Opens the gate; returns false when it was already open. */
    public final synchronized boolean open() {
        if (this.isOpen) {
            return false;
        }
        this.isOpen = true;
        notifyAll();
        return true;
    }

    /** Closes the gate; returns whether it was open. */
    public final synchronized boolean close() {
        boolean wasOpen = this.isOpen;
        this.isOpen = false;
        return wasOpen;
    }

    /** Blocks until the gate is open. */
    public final synchronized void block() throws InterruptedException {
        while (!this.isOpen) {
            wait();
        }
    }
}

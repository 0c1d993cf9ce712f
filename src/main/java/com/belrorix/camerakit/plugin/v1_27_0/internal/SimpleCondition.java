package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A condition threads can wait on until it is opened; callers close it by clearing isOpen under
 * this instance's lock.
 */
public final class SimpleCondition {
    public boolean isOpen;

    public synchronized void open() {
        if (!isOpen) {
            isOpen = true;
            notifyAll();
        }
    }

    public synchronized void block() throws InterruptedException {
        while (!isOpen) {
            wait();
        }
    }
}

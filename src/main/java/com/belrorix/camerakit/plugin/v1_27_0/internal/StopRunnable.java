/*
 * Calls stop on the owner's delegate, which is read at run time rather than at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StopRunnable implements Runnable {

    public final CaptureOwner owner;

    public StopRunnable(CaptureOwner owner0) {
        this.owner = owner0;
    }

    @Override
    public final void run() {
        owner.delegate.stop();
    }
}

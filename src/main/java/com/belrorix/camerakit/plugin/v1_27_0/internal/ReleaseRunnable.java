/*
 * Runnable that, when run, calls release on the controller that the given PublishSubject holds at
 * that moment.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReleaseRunnable implements Runnable {
    public final PublishSubject owner;


    public ReleaseRunnable(PublishSubject owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.controller.release();
    }
}

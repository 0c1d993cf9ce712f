/*
 * When run, disposes the resource held by a ResourceHolder, reading the field at that moment
 * rather than at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposeRunnable3 implements Runnable {

    public final ResourceHolder owner;

    public DisposeRunnable3(ResourceHolder f) {
        this.owner = f;
    }

    @Override
    public final void run() {
        this.owner.resource.dispose();
    }
}

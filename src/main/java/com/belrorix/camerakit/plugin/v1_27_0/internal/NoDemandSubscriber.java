/*
 * Wraps an observer and does nothing when no demand is signaled.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NoDemandSubscriber extends BackpressureSubscriber4 {
    @Override public void onNoDemand() {}

    public NoDemandSubscriber(Observer2 cb) {
        super(cb);
    }
}

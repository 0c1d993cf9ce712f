package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Emitter of a create source that drops a value when downstream has asked for none.
 */
public final class DropSubscriber extends BackpressureSubscriber4 {
    public DropSubscriber(Observer2 downstream) {
        super(downstream);
    }

    @Override
    public final void onNoDemand() {
        // the value is dropped
    }
}

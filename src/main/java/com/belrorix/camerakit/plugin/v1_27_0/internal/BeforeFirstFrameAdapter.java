/*
 * Wraps an ExperimentSession receiver as a no-argument function. Each invoke calls
 * onBeforeProcessFirstFrame on it and returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BeforeFirstFrameAdapter extends FunctionRefBase implements Thunk {
    public BeforeFirstFrameAdapter(Object receiver) {
        super(0, receiver, ExperimentSession.class, "onBeforeProcessFirstFrame", "onBeforeProcessFirstFrame()V", 0);
    }

    @Override
    public final Object invoke() {
        ((ExperimentSession) this.receiver).onBeforeProcessFirstFrame();
        return UnitValue.INSTANCE;
    }
}

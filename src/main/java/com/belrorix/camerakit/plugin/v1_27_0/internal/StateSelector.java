package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StateSelector extends AbstractRecord {
    public static final StateSelector INSTANCE = new StateSelector();

    @Override
    public final AbstractIntBaseAlt get(Object state) {
        return ((FrameHolder) state).getUri();
    }
}

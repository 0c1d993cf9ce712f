package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatelessEventSource extends ResultBase {
    @Override
    public final Result2 getResult() {
        // Always reports Result2.EMPTY; this source holds no state.
        return Result2.EMPTY;
    }

    @Override
    public final String toString() {
        return new ObjectDescriber(StatelessEventSource.class.getSimpleName()).toString();
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Hands every new call of a client the same event listener. */
public final class InstrumentWalker {
    public final NoOpEventListener listener;

    public InstrumentWalker(NoOpEventListener listener) {
        this.listener = listener;
    }
}

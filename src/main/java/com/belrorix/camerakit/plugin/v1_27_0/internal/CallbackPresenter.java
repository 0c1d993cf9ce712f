package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds the callback to run next; it can be replaced until the runner runs it.
 */
public final class CallbackPresenter {
    public Runnable callback;

    public CallbackPresenter(Runnable callback) {
        this.callback = callback;
    }
}

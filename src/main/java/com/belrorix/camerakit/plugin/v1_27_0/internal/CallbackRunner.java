/*
 * Adapts a CallbackPresenter to Runnable by running the presenter's callback each time run is
 * called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallbackRunner implements Runnable {
    public final CallbackPresenter presenter;

    public CallbackRunner(CallbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        presenter.callback.run();
    }
}

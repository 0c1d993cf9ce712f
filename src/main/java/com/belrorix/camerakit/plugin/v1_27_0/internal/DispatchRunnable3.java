/*
 * Runnable that asks its loader to load the stored request, then records the returned Disposable
 * on the request's target through RxUtils.setDisposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchRunnable3 implements Runnable {
    public final Loader loader;
    public final Request request;

    public DispatchRunnable3(Loader loader, Request request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final void run() {
        Target target = this.request.target;
        Disposable disposable = this.loader.load(this.request);
        // getClass() is only a null check, and it runs after load, so a null target throws once
        // loading has begun.
        target.getClass();
        RxUtils.setDisposable(target, disposable);
    }
}

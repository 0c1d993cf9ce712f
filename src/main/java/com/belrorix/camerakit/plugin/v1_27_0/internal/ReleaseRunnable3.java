/*
 * Runnable that, on each run, calls release on the PublishSubject captured at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final /* synthetic */ class ReleaseRunnable3 implements Runnable {
    public final /* synthetic */ PublishSubject f$0;

    public /* synthetic */ ReleaseRunnable3(PublishSubject eventStream) {
        this.f$0 = eventStream;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.f$0.release();
    }
}

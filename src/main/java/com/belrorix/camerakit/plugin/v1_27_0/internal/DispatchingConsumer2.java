/*
 * Captures a lifecycle and a request. Each accepted value is cast to Disposable and must be
 * non-null. Accepting it pushes the captured request into the lifecycle's sink and ignores the
 * Disposable itself.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final /* synthetic */ class DispatchingConsumer2 implements Sink2 {
    public final /* synthetic */ Lifecycle2 lifecycle;
    public final /* synthetic */ UriRequest2 request;

    public /* synthetic */ DispatchingConsumer2(Lifecycle2 lifecycle, UriRequest2 request) {
        this.lifecycle = lifecycle;
        this.request = request;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Sink2
    public final /* synthetic */ void accept(Object obj) {
        Intrinsics2.checkNotNullParameter((Disposable) obj, "it");
        this.lifecycle.getSink().accept(this.request);
    }
}

/*
 * Casts each received object to FlowableItem, rejects null, and passes it to the wrapped
 * flowable's handle method.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappableFlowableConsumer implements ErrorConsumer2 {
    public final WrappableFlowable flowable;

    public WrappableFlowableConsumer(WrappableFlowable flowable) {
        this.flowable = flowable;
    }

    @Override
    public final void accept(Object o) {
        FlowableItem item = (FlowableItem) o;
        Intrinsics2.checkNotNullParameter(item, "p0");
        flowable.handle(item);
    }
}

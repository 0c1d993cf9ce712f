/*
 * Builds the log text for an error in a named async flow only when invoked, for example "async
 * camera flow onError: java.io.IOException".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AsyncFlowErrorMessage extends LambdaBase implements MessageSupplier {
    public final NamedSubscriber flow;
    public final Throwable error;

    public AsyncFlowErrorMessage(NamedSubscriber flow, Throwable error) {
        super(0);
        this.flow = flow;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        return "async " + flow.name + " flow onError: " + error;
    }
}

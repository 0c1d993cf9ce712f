/*
 * Supplies a text message on demand, built from the name of the stored subscriber each time invoke
 * runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AsyncFlowSubscriptionMessage extends LambdaBase implements MessageSupplier {
    public final NamedSubscriber flow;

    public AsyncFlowSubscriptionMessage(NamedSubscriber flow) {
        super(0);
        this.flow = flow;
    }

    @Override
    public final Object invoke() {
        StringBuilder builder = new StringBuilder();
        builder.append("async ");
        builder.append(this.flow.name);
        builder.append(" flow onSubscription");
        return builder.toString();
    }
}

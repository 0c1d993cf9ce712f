/*
 * Builds a new LensCoreSubjectProvider around the bridge's event relay on each invoke. The relay
 * is read afresh on every call, and getClass() throws NullPointerException when it is null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ContextProvider2 extends FunctionBase implements Supplier2 {
    public final TextInputBridge source;

    public ContextProvider2(TextInputBridge textInputBridge) {
        super(0);
        this.source = textInputBridge;
    }

    @Override
    public final Object invoke() {
        WrappableFlowable wrappableFlowable = this.source.eventRelay;
        wrappableFlowable.getClass();
        return new LensCoreSubjectProvider(wrappableFlowable);
    }
}

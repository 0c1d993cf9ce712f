/*
 * Base for stubs made in blocking call mode: newBlockingStub asks the factory for a stub whose
 * call options carry the BLOCKING call type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BlockingStub extends AbstractStub {
    private static final boolean assertionsOff = true;

    public BlockingStub(ApplicationInfoHolder channel, CallOptions callOptions) {
        super(channel, callOptions);
    }

    public static AbstractStub newBlockingStub(StubFactory factory, ApplicationInfoHolder channel) {
        AbstractStub stub = factory.create(channel, CallOptions.DEFAULT.withOption(GrpcCalls.CALL_TYPE_OPTION, CallType.BLOCKING));
        // Because assertionsOff is true, this type check is skipped and the factory's stub is
        // returned as is.
        if (!assertionsOff && !(stub instanceof BlockingStub)) {
            throw new AssertionError(String.format("Expected AbstractBlockingStub, but got %s.", stub.getClass()));
        }
        return stub;
    }
}

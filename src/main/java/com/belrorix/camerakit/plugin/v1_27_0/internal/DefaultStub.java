package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A stub of any of the remote services: it only binds the channel and the call options; the
 * calls themselves are made through {@link GrpcCalls} with the service's method descriptors.
 */
public final class DefaultStub extends BlockingStub {
    public DefaultStub(ApplicationInfoHolder channel, CallOptions callOptions) {
        super(channel, callOptions);
    }
}

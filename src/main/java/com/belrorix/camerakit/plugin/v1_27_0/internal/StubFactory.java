package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Creates a stub bound to a channel and call options.
 */
public interface StubFactory {
    AbstractStub create(ApplicationInfoHolder channel, CallOptions callOptions);
}

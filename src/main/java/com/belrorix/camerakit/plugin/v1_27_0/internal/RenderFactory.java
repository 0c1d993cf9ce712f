/*
 * StubFactory that makes a new DefaultStub from the given handler and options on each create call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RenderFactory implements StubFactory {
    @Override
    public final AbstractStub create(ApplicationInfoHolder callHandler, CallOptions options) {
        return new DefaultStub(callHandler, options);
    }
}

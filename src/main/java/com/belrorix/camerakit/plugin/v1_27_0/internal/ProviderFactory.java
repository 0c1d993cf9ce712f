/*
 * Stub factory that builds a DefaultStub from the given call handler and call options.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProviderFactory implements StubFactory {
    @Override
    public final DefaultStub create(ApplicationInfoHolder clientCallHandler, CallOptions callSettings) {
        return new DefaultStub(clientCallHandler, callSettings);
    }
}

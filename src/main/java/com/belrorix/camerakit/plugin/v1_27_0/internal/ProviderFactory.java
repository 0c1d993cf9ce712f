package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Each call builds a new blocking stub over the given handler and settings.
 */
public final class ProviderFactory implements StubCreator {
    @Override
    public final RpcStub create(ClientCallHandler clientCallHandler, CallSettings callSettings) {
        return new BlockingStubFactory(clientCallHandler, callSettings);
    }
}

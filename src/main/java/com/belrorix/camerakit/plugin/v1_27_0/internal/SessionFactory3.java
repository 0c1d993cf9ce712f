package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionFactory3 implements StubCreator {
    @Override
    public final ServiceStub createSession(ApplicationInfoHolder applicationInfoHolder, CallConfig callConfig) {
        // A new stub is created on every call; nothing is cached.
        return new DefaultServiceStub(applicationInfoHolder, callConfig);
    }
}

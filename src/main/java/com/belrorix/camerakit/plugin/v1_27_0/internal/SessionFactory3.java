/*
 * Factory that builds a new DefaultStub from the given application info and call options on every
 * call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionFactory3 implements StubFactory {
    @Override
    public final DefaultStub create(ApplicationInfoHolder applicationInfoHolder, CallOptions callConfig) {
        return new DefaultStub(applicationInfoHolder, callConfig);
    }
}

/*
 * Stub factory that builds a new DefaultStub from the application info holder and call options.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TaskFactory implements StubFactory {
    @Override
    public final DefaultStub create(ApplicationInfoHolder applicationInfoHolder, CallOptions callOptions) {
        return new DefaultStub(applicationInfoHolder, callOptions);
    }
}

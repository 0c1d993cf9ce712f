/*
 * Stub factory that builds a new RetryingSource from the given holder and call options each time
 * create is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PageFactory implements StubFactory {

    @Override
    public final AbstractStub create(ApplicationInfoHolder thumb, CallOptions options) {
        return new RetryingSource(thumb, options);
    }

}

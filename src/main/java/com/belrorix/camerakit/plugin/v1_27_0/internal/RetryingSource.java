/*
 * BlockingStub subclass that passes its handler and call options straight to the superclass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RetryingSource extends BlockingStub {
    public RetryingSource(ApplicationInfoHolder handler, CallOptions callOptions) {
        super(handler, callOptions);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Handle of a subscription that can be released once; the one Subscriber3.onSubscribe receives.
 */
public interface SubscriptionHandle extends DisposableResource {
    @Override
    void dispose();

    boolean isDisposed();
}

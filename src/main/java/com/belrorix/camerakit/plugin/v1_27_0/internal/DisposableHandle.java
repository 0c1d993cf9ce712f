package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A releasable handle that reports whether it was released.
 */
public interface DisposableHandle extends SubscriptionHandle {
}

/*
 * Supplier that returns a new ReplayBuffer2 on every call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyResultCallable implements ResultProvider2 {
    @Override
    public final ResultObserver4 call() {
        return new ReplayBuffer2();
    }
}

/*
 * Collects a request handle and main and fallback observables through public fields; build checks
 * that each one was set before creating a LazyComponentHolder2 from them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyComponentHolderBuilder extends AbstractCameraEvent {
    public RequestHandle requestHandle;
    public Observable2 mainObservable;
    public Observable2 fallbackObservable;

    @Override
    public final Object build() {
        Preconditions6.checkSet(requestHandle, RequestHandle.class);
        Preconditions6.checkSet(mainObservable, Observable2.class);
        Preconditions6.checkSet(fallbackObservable, Observable2.class);
        return new LazyComponentHolder2(requestHandle, mainObservable, fallbackObservable);
    }
}

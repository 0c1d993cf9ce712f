/*
 * Ties the camera use case's event stream to gesture handling. getDisposable subscribes to that
 * event flow and switch-maps each event to a completable built by a ConditionalRetryMapper holding
 * this controller. It returns the resulting subscription, and each call starts a new subscription
 * that the caller must dispose.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraGestureController implements TrackSource {
    public final Observable2 scope;
    public final Supplier2 gestureFlow;
    public final LensMarker cameraUseCase;
    public final BinaryFunction2 gestureDetectorFactory;

    public CameraGestureController(Observable2 scope2, GestureFlowSupplier gestureFlow2, LensMarker cameraUseCase2, BinaryFunction2 gestureDetectorFactory2) {
        // Only cameraUseCase and gestureDetectorFactory are null-checked, so scope and gestureFlow
        // may arrive as null.
        Preconditions5.checkNotNullParameter(cameraUseCase2, "cameraUseCase");
        Preconditions5.checkNotNullParameter(gestureDetectorFactory2, "gestureDetectorFactory");
        this.scope = scope2;
        this.gestureFlow = gestureFlow2;
        this.cameraUseCase = cameraUseCase2;
        this.gestureDetectorFactory = gestureDetectorFactory2;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        return this.cameraUseCase.getEventFlow().switchMapCompletable(new ConditionalRetryMapper(this)).subscribe();
    }
}

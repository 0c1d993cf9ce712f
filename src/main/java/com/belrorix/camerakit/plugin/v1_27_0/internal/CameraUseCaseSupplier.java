/*
 * Supplies the camera use case on each invoke, reading it fresh from the provider and rejecting a
 * null value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraUseCaseSupplier extends FunctionBase implements Supplier2 {
    public final ValueProvider3 cameraUseCaseProvider;

    public CameraUseCaseSupplier(ValueProvider3 provider) {
        super(0);
        cameraUseCaseProvider = provider;
    }

    @Override
    public final Object invoke() {
        Object useCase = cameraUseCaseProvider.get();
        Preconditions5.checkExpressionValueIsNotNull(useCase, "cameraUseCase.get()");
        // The cast means a provider value of another type throws ClassCastException here.
        return (LensMarker) useCase;
    }
}

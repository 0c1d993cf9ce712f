package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Activates the carousel (idle, no lens) as soon as it is attached, through the camera use case.
 */
public final class CarouselStartActivator implements TrackSource {
    public final LensMarker cameraUseCase;

    public CarouselStartActivator(LensMarker cameraUseCase) {
        Preconditions5.checkNotNullParameter(cameraUseCase, "cameraUseCase");
        this.cameraUseCase = cameraUseCase;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        AbuseMonitoringLogger.dispatcher.debug("CarouselStartActivator", "Activating carousel on start");
        this.cameraUseCase.getConsumer().accept(new IdleState3(0, 0, "Carousel", 11));
        // The activation is a single action; nothing stays subscribed.
        return Disposables2.empty();
    }
}

/*
 * Turns two rectangle streams into one: the text input container and the preview on screen become
 * the preview's position relative to the container. The result is fed to screenZonesObserver
 * through a ScreenZoneSubscriber. Nothing runs until getDisposable subscribes, and combineLatest
 * waits for a first value from both streams.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reports where the text input preview is, relative to the composite view, as the keyboard screen
 * zone, so lenses keep their content out of it.
 */
public final class TextInputRectangleSource implements TrackSource {
    public final Observable2 textInputRectangle;
    public final Observable2 inputPreviewLocation;
    public final Subscriber2 screenZonesObserver;

    public TextInputRectangleSource(Observable2 textInputRectangle, Observable2 inputPreviewLocation,
            Subscriber2 screenZonesObserver) {
        Preconditions5.checkNotNullParameter(textInputRectangle, "textInputRectangle");
        Preconditions5.checkNotNullParameter(inputPreviewLocation, "inputPreviewLocation");
        Preconditions5.checkNotNullParameter(screenZonesObserver, "screenZonesObserver");
        this.textInputRectangle = textInputRectangle;
        this.inputPreviewLocation = inputPreviewLocation;
        this.screenZonesObserver = screenZonesObserver;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        ScreenZoneSubscriber zones = new ScreenZoneSubscriber(screenZonesObserver);
        Observable2.combineLatest(textInputRectangle, inputPreviewLocation, (container, preview) -> {
            Rectangle composite = (Rectangle) container;
            Rectangle location = (Rectangle) preview;
            // Every edge is shifted by the container's left and top. Example: container (0, 100,
            // 1080, 2000) and preview (0, 1500, 1080, 1700) give (0, 1400, 1080, 1600).
            return new Rectangle(location.left - composite.left, location.top - composite.top,
                    location.right - composite.left, location.bottom - composite.top);
        }).distinctUntilChanged().map(ItemWrapper.INSTANCE).subscribe(zones);
        // The subscriber itself is returned as the Disposable2 the caller holds for this
        // subscription.
        return zones;
    }
}

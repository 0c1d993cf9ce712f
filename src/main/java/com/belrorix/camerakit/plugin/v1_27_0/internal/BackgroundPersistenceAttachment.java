package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Starts the persistence source each time the app goes to the background; a return to the
 * foreground stops it.
 */
public final class BackgroundPersistenceAttachment implements TrackSource {
    public final Observable2 appInBackground;
    public final TrackSource source;

    public BackgroundPersistenceAttachment(Observable2 appInBackground, TrackSource source) {
        this.appInBackground = appInBackground;
        this.source = source;
    }

    @Override
    public final Observable2 getConfig() {
        return FlowableConverter.toObservable(this);
    }

    @Override
    public final Disposable2 getDisposable() {
        TrackSource source = this.source;
        return this.appInBackground.distinctUntilChanged()
                .switchMap(inBackground -> (Boolean) inBackground ? source.getConfig() : EmptyObservable.INSTANCE)
                .subscribe();
    }
}

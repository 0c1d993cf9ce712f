package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An attachable as the lenses component starts it: subscribing to getConfig starts the wrapped
 * source, disposing the subscription stops it.
 */
public final class ComponentWrapper implements Attachment {
    public final TrackSource attachable;

    public ComponentWrapper(TrackSource attachable) {
        Preconditions5.checkNotNullParameter(attachable, "attachable");
        this.attachable = attachable;
    }

    @Override
    public final Observable2 getConfig() {
        return attachable.getConfig();
    }

    @Override
    public final Disposable2 getDisposable() {
        return attachable.getDisposable();
    }
}

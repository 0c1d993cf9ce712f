package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A diagnostics collector or the dump receiver as the session attaches it: subscribing to
 * getConfig starts the wrapped source, disposing the subscription stops it.
 */
public final class AttachableWrapper implements DiagnosticsAttachment, TrackSource {
    public final TrackSource attachable;

    public AttachableWrapper(TrackSource attachable) {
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

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The state of a load still running, with its progress.
 */
public final class LoadingState extends AbstractProtoBase {
    public final BaseStream progress;

    public LoadingState(BaseStream progress) {
        super(0);
        Preconditions5.checkNotNullParameter(progress, "progress");
        this.progress = progress;
    }

    @Override
    public final String toString() {
        return "Loading(progress=" + this.progress + ')';
    }
}

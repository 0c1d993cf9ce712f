package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyMediaSource extends BaseObservable {
    /**
     * Adds nothing to BaseObservable and always starts from the shared default instance.
     */
    public EmptyMediaSource() {
        super(SourceDefaults.getDefaultInstance());
    }
}

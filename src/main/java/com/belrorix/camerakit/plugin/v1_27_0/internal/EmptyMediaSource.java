package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyMediaSource extends MessageBuilder2 {
    /**
     * Adds nothing to MessageBuilder2 and always starts from the shared default instance.
     */
    public EmptyMediaSource() {
        super(SourceDefaults.getDefaultInstance());
    }
}

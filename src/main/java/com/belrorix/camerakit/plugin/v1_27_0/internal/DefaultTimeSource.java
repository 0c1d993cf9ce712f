package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultTimeSource extends MessageBuilder2 {
    public DefaultTimeSource() {
        // Passes the default LensPropertyEvent instance to MessageBuilder2.
        super(LensPropertyEvent.getDefaultInstance());
    }
}

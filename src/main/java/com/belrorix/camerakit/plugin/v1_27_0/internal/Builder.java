package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class Builder extends MessageBuilder2 {
    /**
     * Always starts from DailySessionEvent's default instance and takes no arguments.
     */
    public Builder() {
        super(DailySessionEvent.getDefaultInstance());
    }
}

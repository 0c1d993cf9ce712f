/*
 * Each new builder starts from LoggingParam's default instance, which is handed to the
 * MessageBuilder2 base.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builder of LoggingParam messages.
 */
public final class LoggingParamBuilder extends MessageBuilder2 {
    public LoggingParamBuilder() {
        super(LoggingParam.getDefaultInstance());
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the default BatchEventsRequest instance to the MessageBuilder2 constructor.
 */
public final class DefaultConfigProvider extends MessageBuilder2 {

    public DefaultConfigProvider() {
        super(BatchEventsRequest.getDefaultInstance());
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A business metric event together with the message it is sent and stored as.
 */
public final class BusinessMetric {
    public final Object event;
    public final BaseMessage10 message;

    public BusinessMetric(Object event, BaseMessage10 message) {
        this.event = event;
        this.message = message;
    }

    @Override
    public final String toString() {
        return "BusinessMetric(event=" + this.event + ", message=" + this.message + ')';
    }
}

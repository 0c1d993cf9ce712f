package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A business metric event together with the message it is sent and stored as.
 */
public final class BusinessMetric implements Timestamped {
    public final Object event;
    public final BaseMessage10 message;

    public BusinessMetric(Object event, BaseMessage10 message) {
        this.event = event;
        this.message = message;
    }

    // The time of the wrapped event, by which outdated metrics are dropped.
    @Override
    public final long getTimestamp() {
        return ((Timestamped) this.event).getTimestamp();
    }

    @Override
    public final String toString() {
        return "BusinessMetric(event=" + this.event + ", message=" + this.message + ')';
    }
}

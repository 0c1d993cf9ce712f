/*
 * Keeps one shared DefaultDataSink, created at class load with a new TimestampState, passing 0 to
 * the parent constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultDataSink extends AbstractConfig2 {

    public static final DefaultDataSink INSTANCE;

    static {
        TimestampState timestampState = new TimestampState();
        INSTANCE = new DefaultDataSink(timestampState);
    }

    public DefaultDataSink(TimestampState timestampState) {
        super(timestampState, 0);
    }
}

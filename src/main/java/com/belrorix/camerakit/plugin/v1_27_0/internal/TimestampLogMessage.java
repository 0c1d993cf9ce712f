/*
 * Lazily builds a timing log line from a session state, a start time and a duration.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class TimestampLogMessage extends LambdaBase implements Function0 {

    public final SessionState timestamp;
    public final long startTime;
    public final long duration;

    public TimestampLogMessage(SessionState timestamp, long startTime, long duration) {
        super(0);
        this.timestamp = timestamp;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        // No separator is placed between timestamp and startTime, so a state printing "S" with
        // start 100 and duration 5 gives "Timestamp for S100, duration is 5".
        return "Timestamp for " + timestamp + "" + startTime + ", duration is " + duration;
    }
}

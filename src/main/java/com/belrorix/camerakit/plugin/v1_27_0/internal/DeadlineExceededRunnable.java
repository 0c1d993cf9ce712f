/*
 * When run, cancels the timed call's stream with a DEADLINE_EXCEEDED status. The status
 * description gives the deadline in seconds with nine decimal places, followed by the timeout
 * insight that the stream appends.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DeadlineExceededRunnable implements Runnable {
    public final TimedCall call;
    public final long deadlineNanos;

    public DeadlineExceededRunnable(TimedCall call, long deadlineNanos) {
        this.call = call;
        this.deadlineNanos = deadlineNanos;
    }

    @Override
    public final void run() {
        ToStringHelper insight = new ToStringHelper();
        this.call.stream.appendTimeoutInsight(insight);
        long abs = Math.abs(this.deadlineNanos);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // Example: deadlineNanos -1500000000 gives abs 1500000000, seconds 1 and nanos 500000000,
        // so the message starts "deadline exceeded after -1.500000000s. ".
        long seconds = abs / timeUnit.toNanos(1L);
        long nanos = Math.abs(this.deadlineNanos) % timeUnit.toNanos(1L);
        StringBuilder sb = new StringBuilder("deadline exceeded after ");
        if (this.deadlineNanos < 0L) {
            sb.append('-');
        }
        // Locale.US keeps the digits ASCII, and %09d pads the nanosecond remainder to nine places,
        // so 5 becomes 000000005.
        StringBuilder message = sb.append(seconds).append(String.format(Locale.US, ".%09d", Long.valueOf(nanos)))
                .append("s. ").append(insight);
        this.call.stream.cancel(ErrorInfo2.DEADLINE_EXCEEDED.withDescription(message.toString()));
    }
}

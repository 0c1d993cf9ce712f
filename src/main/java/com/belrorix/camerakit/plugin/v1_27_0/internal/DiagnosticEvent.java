package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One event in a channel's trace: what happened, how severe it is and when (nanoseconds).
 */
public final class DiagnosticEvent {
    public final String description;
    public final SpanType severity;
    public final long timestampNanos;
    public final DiagnosticExtras extras;

    public DiagnosticEvent(String description, SpanType severity, long timestampNanos, DiagnosticExtras extras) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.extras = extras;
    }

    @Override
    public final String toString() {
        return "DiagnosticEvent(description=" + this.description + ", severity=" + this.severity + ", timestampNanos=" + this.timestampNanos + ')';
    }
}

/*
 * Collects a diagnostic event's description, severity and timestamp through chained setters, then
 * builds a DiagnosticEvent from them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DiagnosticBuilder {
    public String description;
    public SpanType severity;
    /**
     * Kept as a boxed Long so that an unset timestamp stays null and is caught by build.
     */
    public Long timestampNanos;
    public DiagnosticExtras extras;

    public final DiagnosticBuilder setTimestampNanos(long timestampNanos) {
        this.timestampNanos = timestampNanos;
        return this;
    }

    public final DiagnosticBuilder setSeverity(SpanType severity) {
        this.severity = severity;
        return this;
    }

    public final DiagnosticBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * Checks description, severity and timestamp in that order before constructing; extras is not
     * checked and may be null.
     */
    public final DiagnosticEvent build() {
        BuilderChecks.checkRequired(description, "description");
        BuilderChecks.checkRequired(severity, "severity");
        BuilderChecks.checkRequired(timestampNanos, "timestampNanos");
        return new DiagnosticEvent(description, severity, timestampNanos, extras);
    }
}

/*
 * Holds the app identity of a diagnostics record as a value type with field-by-field equality,
 * hashing and a readable string. The timestamp goes both to the superclass and to a field here,
 * and getTimestamp reads the field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * The app's name, version, build and vendor id (null when it has none) a diagnostics record belongs to.
 */
public final class AppInfoEvent extends AbstractEventBase {
    public final String appName;
    public final String appVersion;
    public final String buildId;
    public final String appVendorId;
    public final long timestamp;

    public AppInfoEvent(String appName, String appVersion, String buildId, String appVendorId, long timestamp) {
        super(timestamp);
        this.appName = appName;
        this.appVersion = appVersion;
        this.buildId = buildId;
        this.appVendorId = appVendorId;
        this.timestamp = timestamp;
    }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppInfoEvent)) return false;
        AppInfoEvent o = (AppInfoEvent) other;
        // Objects.equals lets null fields match, so two events with null vendor ids can be equal.
        // The timestamp takes part, so the same app reported at two times gives two distinct
        // events.
        return Objects.equals(appName, o.appName) && Objects.equals(appVersion, o.appVersion)
                && Objects.equals(buildId, o.buildId) && Objects.equals(appVendorId, o.appVendorId) && timestamp == o.timestamp;
    }

    @Override
    public int hashCode() { return Objects.hash(appName, appVersion, buildId, appVendorId, timestamp); }

    @Override
    public String toString() {
        return "AppInfoEvent(appName=" + appName + ", appVersion=" + appVersion + ", buildId=" + buildId
                + ", appVendorId=" + appVendorId + ", timestamp=" + timestamp + ")";
    }
}

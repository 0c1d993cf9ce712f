/*
 * Immutable record of a session id, user agent, API token, client version and timestamp. Equality,
 * hashing and the text form are all built from these five fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The session, user agent, API token and client version a diagnostics record belongs to.
 */
public final class CameraKitInfoEvent extends AbstractEventBase {
    public final String sessionId;
    public final String userAgent;
    public final String apiToken;
    public final String clientVersion;
    public final long timestamp;

    public CameraKitInfoEvent(String sessionId, String userAgent, String apiToken, String clientVersion, long timestamp) {
        // The timestamp goes to the base class and is also kept here, where getTimestamp reads it.
        super(timestamp);
        this.sessionId = sessionId;
        this.userAgent = userAgent;
        this.apiToken = apiToken;
        this.clientVersion = clientVersion;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CameraKitInfoEvent)) return false;
        CameraKitInfoEvent o = (CameraKitInfoEvent) other;
        // Two events are equal only when all four strings and the timestamp match. Because the
        // class is final, only instances of exactly this type can be equal.
        return Preconditions5.areEqual(sessionId, o.sessionId) && Preconditions5.areEqual(userAgent, o.userAgent) && Preconditions5.areEqual(apiToken, o.apiToken) && Preconditions5.areEqual(clientVersion, o.clientVersion) && timestamp == o.timestamp;
    }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public String toString() { return "CameraKitInfoEvent(sessionId=" + sessionId + ", userAgent=" + userAgent + ", apiToken=" + apiToken + ", clientVersion=" + clientVersion + ", timestamp=" + timestamp + ")"; }

    @Override
    public int hashCode() {
        // A null string hashes as 0, and each step multiplies by 31 before adding the next field,
        // in the same field order that equals uses.
        int result = (sessionId == null ? 0 : sessionId.hashCode());
        result = 31 * result + (userAgent == null ? 0 : userAgent.hashCode());
        result = 31 * result + (apiToken == null ? 0 : apiToken.hashCode());
        result = 31 * result + (clientVersion == null ? 0 : clientVersion.hashCode());
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }
}

/*
 * Session metadata that pairs a session id with an API token; the constructor rejects null for
 * either value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.SessionMetadata;

public final class SessionCredentials implements SessionMetadata {
    public final String apiToken;
    public final String sessionId;

    public SessionCredentials(String sessionId2, String apiToken2) {
        Intrinsics2.checkNotNullParameter(sessionId2, "sessionId");
        Intrinsics2.checkNotNullParameter(apiToken2, "apiToken");
        this.sessionId = sessionId2;
        this.apiToken = apiToken2;
    }
}

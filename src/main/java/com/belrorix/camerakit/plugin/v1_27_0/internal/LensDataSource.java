/*
 * Source of lens data: snapshot streams, sessions from requests, and uris resolved from a source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensDataSource {
    Observable2 observeSnapshots(ArityFunction source);

    Publisher3 createSession(SessionRequest session);

    AbstractIntBaseAlt resolveUri(ArityFunction source);
}

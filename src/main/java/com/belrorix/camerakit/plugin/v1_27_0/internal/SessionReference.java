package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A session a DrmSessionManager acquired ahead of use. EMPTY stands for no session.
 */
public interface SessionReference {
    SessionReference EMPTY = new SessionReference() {
    };
}

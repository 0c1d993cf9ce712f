package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A DRM session that failed from the start: protected content can't be played with it.
 */
public final class ErrorDrmSession implements DrmSession {
    public final StatusCodeException error;

    public ErrorDrmSession(StatusCodeException error) {
        this.error = error;
    }
}

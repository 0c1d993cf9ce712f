package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A session for playing DRM-protected content.
 */
public interface DrmSession {
}

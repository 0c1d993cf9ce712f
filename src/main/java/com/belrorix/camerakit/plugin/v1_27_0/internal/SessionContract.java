package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Marks the session graph (DefaultSession and its generated component).
 */
public interface SessionContract {
}

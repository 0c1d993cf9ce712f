package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The session graph (DefaultSession and its generated component).
 */
public interface SessionContract {
    SessionCore getSessionCore();
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The session core binding (index 3 of SourceComponent), reached through
 * SessionContract.getSessionCore.
 */
public interface SessionCore {
}

/*
 * Four named session states with no data or behaviour of their own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum SessionState3 {
    INVALID,
    INITIALIZED,
    STARTED,
    STOPPED
}

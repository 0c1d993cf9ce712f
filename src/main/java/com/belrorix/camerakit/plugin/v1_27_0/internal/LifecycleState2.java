/*
 * Lists five lifecycle states: NOT_INIT, STARTED, ABORTED, STOPPED and RELEASED.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum LifecycleState2 {
    NOT_INIT,
    STARTED,
    ABORTED,
    STOPPED,
    RELEASED,
}

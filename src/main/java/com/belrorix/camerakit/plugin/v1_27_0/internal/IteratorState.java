/*
 * Enum of four constants whose ordinals run from READY at 0 to FAILED at 3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum IteratorState {
    READY,
    NOT_READY,
    DONE,
    FAILED
}

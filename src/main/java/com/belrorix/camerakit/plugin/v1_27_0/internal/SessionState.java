/*
 * Four session states; their ordinals follow declaration order, from SIGNAL_TO_START at 0 to
 * FIRST_VIDEO_FRAME at 3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum SessionState {
    SIGNAL_TO_START, STARTED, STOPPED, FIRST_VIDEO_FRAME
}

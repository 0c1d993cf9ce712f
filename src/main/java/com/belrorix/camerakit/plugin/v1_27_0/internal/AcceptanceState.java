/*
 * Enum of three constants whose ordinals follow declaration order, starting with MISSING.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum AcceptanceState {
    MISSING,
    ACCEPTED,
    DISMISSED
}

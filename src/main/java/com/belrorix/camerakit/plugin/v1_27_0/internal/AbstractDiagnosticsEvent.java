/*
 * Gives diagnostics event messages an empty abstract supertype over BaseMessage10.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractDiagnosticsEvent extends BaseMessage10 {
}

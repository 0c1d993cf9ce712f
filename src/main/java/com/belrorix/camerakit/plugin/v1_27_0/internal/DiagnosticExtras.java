package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Further details an event in a channel's trace may carry; the events built here carry none.
 */
public final class DiagnosticExtras {
}

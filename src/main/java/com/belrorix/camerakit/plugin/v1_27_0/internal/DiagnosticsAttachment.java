package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * What the session attaches for diagnostics dumps: the dump receiver wrapped in AttachableWrapper
 * when diagnostics are enabled, NoOpDiagnosticsAttachment otherwise.
 */
public interface DiagnosticsAttachment extends TrackSource {
}

/*
 * Enumerates five named backpressure modes; no behavior is attached to them here.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum BackpressureMode {
  MISSING,
  ERROR,
  BUFFER,
  DROP,
  LATEST;

  BackpressureMode() {
  }
}

/*
 * Extends Named with a single accessor for a Payload.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface ResponseSupplier extends Named {
  Payload getPayload();
}

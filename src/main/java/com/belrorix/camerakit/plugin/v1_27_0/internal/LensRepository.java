/*
 * Declares one conversion from an AbstractBaseHolder3 request to a BaseStream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensRepository {
  BaseStream convert(AbstractBaseHolder3 request);
}

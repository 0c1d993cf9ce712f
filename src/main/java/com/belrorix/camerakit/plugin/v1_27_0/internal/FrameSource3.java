/*
 * Declares an interface that exposes a LensRepository request and an Observable2 result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface FrameSource3 {
  LensRepository getRequest();

  Observable2 getResult();
}

/*
 * Callback with one method for a failure and one for an ended frame.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface FrameListener {

  void onFailed(Failure failure);

  void onEnded(Frame2 frame);
}

/*
 * Contract for toggling activity, binding error info, preparing and releasing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface PlaybackController {
   void setActive(boolean active);

   void bind(ErrorInfo2 errorInfo);

   void prepare();

   void release();
}

/*
 * A value object describing a video recording: the camera facing, an optional input size and the
 * preview size. getPrimary returns the input size and getSecondary returns the preview size.
 * equals, hashCode and toString all cover these three fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class VideoRecording extends AbstractDualSource {
   public final CameraFacing cameraFacing;
   public final Size inputSize;
   public final Size previewSize;

   @Override
   public final CameraFacing getCameraFacing() {
      return this.cameraFacing;
   }

   @Override
   public final Size getPrimary() {
      return this.inputSize;
   }

   @Override
   public final Size getSecondary() {
      return this.previewSize;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof VideoRecording) {
         VideoRecording recording = (VideoRecording) other;
         // Facing is compared by reference, while the sizes go through Checks.areEqual, which also
         // handles the nullable input size.
         if (this.cameraFacing != recording.cameraFacing) {
            return false;
         } else if (!Checks.areEqual(this.inputSize, recording.inputSize)) {
            return false;
         } else {
            return Checks.areEqual(this.previewSize, recording.previewSize);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-based combination: (facing*31 + input)*31 + preview; a missing input size counts as 0.
      return ((this.cameraFacing.hashCode() * 31 + (this.inputSize == null ? 0 : this.inputSize.hashCode())) * 31 + this.previewSize.hashCode());
   }

   @Override
   public final String toString() {
      return "VideoRecording(cameraFacing=" + this.cameraFacing + ", inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
   }

   /**
    * Facing and preview size are checked for null here, but the input size may be null.
    */
   public VideoRecording(CameraFacing cameraFacing, Size inputSize, Size previewSize) {
      super(0);
      Checks.checkParameterNotNull(cameraFacing, "cameraFacing");
      Checks.checkParameterNotNull(previewSize, "previewSize");
      this.cameraFacing = cameraFacing;
      this.inputSize = inputSize;
      this.previewSize = previewSize;
   }
}

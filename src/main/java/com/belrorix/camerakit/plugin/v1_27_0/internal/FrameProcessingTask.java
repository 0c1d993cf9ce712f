/*
 * Runnable that processes one callback frame through the lens core. It prepares the GL renderer,
 * derives rotation, mirroring and a center crop from the request and the output surface size, and
 * builds a BitmapFrame or ImageFrame input. That input is resolved through the session's lensCore,
 * and the resulting bitmap, or null, is handed to the frame's callback. Frames other than
 * BitmapFrameWithCallback or ImageFrameWithCallback throw IllegalArgumentException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class FrameProcessingTask implements Runnable {
   public final LensCoreImageProcessor processor;
   public final SingleFrameWithCallbackInput request;
   public final Set mirrorOptions;
   public final int orientation;
   public final LensCoreImageProcessor processedOutput;

   public FrameProcessingTask(LensCoreImageProcessor processor, SingleFrameWithCallbackInput request, Set mirrorOptions, int orientation, LensCoreImageProcessor processedOutput) {
      this.processor = processor;
      this.request = request;
      this.mirrorOptions = mirrorOptions;
      this.orientation = orientation;
      this.processedOutput = processedOutput;
   }

   @Override
   public final void run() {
      this.processor.glRenderer.prepare();
      CallbackFrame frame = this.request.frame;
      boolean mirrorHorizontally = this.mirrorOptions.contains(ImageProcessor.Input.Option.MirrorFramesHorizontally.INSTANCE);
      boolean mirrorVertically = this.mirrorOptions.contains(ImageProcessor.Input.Option.MirrorFramesVertically.INSTANCE);
      int extraRotation;
      // A vertical flip equals a 180-degree rotation plus a horizontal flip. So vertical mirroring
      // adds 180 here and also toggles mirrored below.
      if (mirrorVertically) {
         extraRotation = 180;
      } else {
         extraRotation = 0;
      }

      // Example: 270 plus 180 gives 450, which wraps to 90.
      int rotation = (this.request.outputRotationDegrees + extraRotation) % 360;
      // Each true term toggles mirroring. Example: front camera with both options set gives true ^
      // (true ^ true) = true, because the two option flips cancel.
      boolean mirrored = this.request.facingFront ^ (mirrorHorizontally ^ mirrorVertically);
      float targetWidth;
      int targetHeight;
      // When isQuarterTurn holds for the orientation, the surface width and height are swapped so
      // the target ratio matches the frame's orientation.
      if (TextureUtils.isQuarterTurn(this.orientation)) {
         targetWidth = this.processedOutput.surfaceSize.height;
         targetHeight = this.processedOutput.surfaceSize.width;
      } else {
         targetWidth = this.processedOutput.surfaceSize.width;
         targetHeight = this.processedOutput.surfaceSize.height;
      }

      // targetWidth is a float, so this is a floating-point ratio.
      float targetRatio = targetWidth / targetHeight;
      Size frameSize;
      Rectangle crop;
      if (frame instanceof BitmapFrameWithCallback) {
         BitmapFrameWithCallback bitmapFrame = (BitmapFrameWithCallback)frame;
         frameSize = new Size(bitmapFrame.bitmap.getWidth(), bitmapFrame.bitmap.getHeight());
      } else {
         if (!(frame instanceof ImageFrameWithCallback)) {
            throw new IllegalArgumentException("Unexpected frame " + this.processedOutput);
         }

         ImageFrameWithCallback imageFrame = (ImageFrameWithCallback)frame;
         frameSize = new Size(imageFrame.image.getWidth(), imageFrame.image.getHeight());
      }

      float frameRatio = (float)frameSize.width / frameSize.height;
      // Center-crops the frame to the target aspect ratio, keeping even dimensions.
      if (!(Math.abs(frameRatio - targetRatio) < 0.002F)) {
         float scale = frameRatio / targetRatio;
         float widthFactor = Math.min(1 / scale, 1.0F);
         float heightFactor = Math.min(scale, 1.0F);
         int cropWidth = (int)(frameSize.width * widthFactor) / 2 * 2;
         int cropHeight = (int)(frameSize.height * heightFactor) / 2 * 2;
         int left = (frameSize.width - cropWidth) / 2;
         int top = (frameSize.height - cropHeight) / 2;
         // The rectangle is given as left, top, right, bottom.
         crop = new Rectangle(left, top, cropWidth + left, cropHeight + top);
      } else {
         crop = new Rectangle(0, 0, frameSize.width, frameSize.height);
      }

      AbuseMonitoringLogger.dispatcher.debug("LensCoreImageProcessor", "Process frame " + frame + ", crop " + crop + ", processedSize " + this.processedOutput.surfaceSize);
      CaptureConfig input;
      if (frame instanceof BitmapFrameWithCallback) {
         input = new BitmapFrame(((BitmapFrameWithCallback)frame).bitmap, this.orientation, mirrored, frame.getTimestamp(), crop, rotation, this.request.allowDownscaling);
      } else {
         if (!(frame instanceof ImageFrameWithCallback)) {
            throw new IllegalArgumentException("Unexpected image processor input " + frame);
         }

         input = new ImageFrame(((ImageFrameWithCallback)frame).image, this.orientation, mirrored, frame.getTimestamp(), crop, rotation, this.request.allowDownscaling);
      }

      // Resolves the input through the session's lens core and takes the result as a
      // ProcessingResult.
      ProcessingResult result = (ProcessingResult)((LensRequestExecutor)this.processedOutput.cameraSession.lensCore.get()).resolve(input);
      Bitmap bitmap;
      // Any result other than ProcessedBitmap passes null to the callback.
      if (result instanceof ProcessedBitmap) {
         bitmap = ((ProcessedBitmap)result).bitmap;
      } else {
         bitmap = null;
      }

      frame.getCallback().accept(bitmap);
   }
}

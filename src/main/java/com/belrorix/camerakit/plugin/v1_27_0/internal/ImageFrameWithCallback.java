/*
 * Frame that pairs an android.media.Image with a Consumer callback, two field-of-view angles and a
 * timestamp, all held in final fields. The full constructor rejects any image whose format is not
 * ImageFormat.JPEG (256). The short constructor passes NaN for both angles and reads the clock at
 * construction. equals and hashCode both use the same five fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.Image;
import android.os.SystemClock;

import com.belrorix.camerakit.common.Consumer;

public final class ImageFrameWithCallback extends CallbackFrame {
  public final Image image;
  public final Consumer callback;
  public final float horizontalFieldOfView;
  public final float verticalFieldOfView;
  public final long timestamp;

  public ImageFrameWithCallback(Image image, Consumer callback) {
    // NaN stands for an unknown field of view; the timestamp is nanoseconds since boot, counting
    // deep sleep.
    this(image, callback, Float.NaN, Float.NaN, SystemClock.elapsedRealtimeNanos());
  }

  @Override
  public final Consumer getCallback() {
    return this.callback;
  }

  public final Image getImage() {
    return this.image;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ImageFrameWithCallback)) {
      return false;
    } else {
      ImageFrameWithCallback imageFrameWithCallback = (ImageFrameWithCallback) other;
      // Image and callback are compared with Preconditions5.areEqual. The angles use
      // Float.compare, so two NaN angles count as equal, while 0.0f and -0.0f differ.
      if (!Preconditions5.areEqual(this.image, ((ImageFrameWithCallback) other).image)) {
        return false;
      } else if (!Preconditions5.areEqual(this.callback, imageFrameWithCallback.callback)) {
        return false;
      } else if (Float.compare(this.horizontalFieldOfView, imageFrameWithCallback.horizontalFieldOfView) != 0) {
        return false;
      } else if (Float.compare(this.verticalFieldOfView, imageFrameWithCallback.verticalFieldOfView) != 0) {
        return false;
      } else {
        return this.timestamp == imageFrameWithCallback.timestamp;
      }
    }
  }

  @Override
  public final float getHorizontalFieldOfView() {
    return this.horizontalFieldOfView;
  }

  @Override
  public final long getTimestamp() {
    return this.timestamp;
  }

  @Override
  public final float getVerticalFieldOfView() {
    return this.verticalFieldOfView;
  }

  @Override
  public final int hashCode() {
    // Combines image and callback as (image * 31 + callback) * 31, passes both angles through
    // HashUtil2.combineHash with multiplier 31, then adds Long.hashCode of the timestamp.
    return Long.hashCode(this.timestamp) + HashUtil2.combineHash(this.verticalFieldOfView, HashUtil2.combineHash(this.horizontalFieldOfView, (this.image.hashCode() * 31 + this.callback.hashCode()) * 31, 31), 31);
  }

  @Override
  public final String toString() {
    // Only the image size is printed, and reading width or height from an Image that has already
    // been closed throws IllegalStateException.
    return "ImageFrameWithCallback(width=" + this.image.getWidth() + ", height=" + this.image.getHeight() + "})";
  }

  public ImageFrameWithCallback(Image image, Consumer callback, float horizontalFieldOfView, float verticalFieldOfView, long timestamp) {
    super(callback);
    Preconditions5.checkNotNull(image, "image");
    Preconditions5.checkNotNull(callback, "callback");
    this.image = image;
    this.callback = callback;
    this.horizontalFieldOfView = horizontalFieldOfView;
    this.verticalFieldOfView = verticalFieldOfView;
    this.timestamp = timestamp;
    CharSequence message = "Unsupported Image format: [" + this.image.getFormat() + "]. Only ImageFormat.JPEG is currently supported.";
    int supported;
    // For example, a YUV_420_888 image (format 35) fails this test and throws with 35 in the
    // message, after the fields are already assigned.
    if (this.image.getFormat() == 256) {
      supported = 1;
    } else {
      supported = 0;
    }
    if (supported == 0) {
      throw new IllegalArgumentException(message.toString());
    }
  }
}

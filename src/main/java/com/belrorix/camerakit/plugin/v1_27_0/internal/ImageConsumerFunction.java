/*
 * Pairs a fixed Image with a callback: map casts its argument to a Consumer, checks it for null,
 * and wraps both in a new ImageFrameWithCallback.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.Image;

import com.belrorix.camerakit.common.Consumer;

public final class ImageConsumerFunction extends FunctionBase implements ValueMapper4 {
  public final Image image;

  public ImageConsumerFunction(final Image image) {
    super(1);
    this.image = image;
  }

  @Override
  public final Object map(final Object value) {
    final Consumer callback = (Consumer) value;
    Preconditions5.checkNotNull(callback, "callback");
    return new ImageFrameWithCallback(image, callback);
  }
}

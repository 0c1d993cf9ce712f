/*
 * Holds one bitmap frame, as a CaptureConfig, together with its rotation, mirroring, timestamp,
 * crop and downscaling settings in final fields. The constructor rejects a null bitmap and a crop
 * whose width or height is not positive, and it always leaves processingSize null. The overridden
 * getters return these fields. equals, hashCode and toString cover all eight fields, so two frames
 * with the same values compare equal and hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;

public final class BitmapFrame extends CaptureConfig {

  public final Bitmap bitmap;
  public final int rotationDegrees;
  public final boolean mirror;
  public final long timestampNanos;
  /**
   * The only constructor never sets this field, so it is always null, and equals and hashCode
   * handle it as null.
   */
  public final Size processingSize;
  /**
   * Once constructed, this is non-null with positive width and height, and hashCode depends on
   * that because it calls cropRect.hashCode() directly.
   */
  public final Rectangle cropRect;
  public final int outputRotationDegrees;
  public final boolean allowDownscaling;

  public BitmapFrame(
      Bitmap bitmap,
      int rotationDegrees,
      boolean mirror,
      long timestampNanos,
      Rectangle cropRect,
      int outputRotationDegrees,
      boolean allowDownscaling
  ) {
    super(0);
    // A null bitmap is rejected first, before any field is assigned.
    Intrinsics2.checkNotNullParameter(bitmap, "bitmap");

    this.bitmap = bitmap;
    this.rotationDegrees = rotationDegrees;
    this.mirror = mirror;
    this.timestampNanos = timestampNanos;
    this.processingSize = null;
    this.cropRect = cropRect;
    this.outputRotationDegrees = outputRotationDegrees;
    this.allowDownscaling = allowDownscaling;

    // This check runs after the fields are set because getFormat() reads cropRect. A null cropRect
    // makes this line throw NullPointerException rather than IllegalArgumentException. A crop of
    // width 0 and height 10 fails the check.
    boolean isCropValid = getFormat().getWidth() > 0 && getFormat().getHeight() > 0;
    if (!isCropValid) {
      throw new IllegalArgumentException("cropRect should be non-empty.".toString());
    }
  }

  @Override
  public final int getWidth() {
    return outputRotationDegrees;
  }

  @Override
  public final int getHeight() {
    return rotationDegrees;
  }

  @Override
  public final Size getOrientation() {
    return processingSize;
  }

  @Override
  public final Rectangle getFormat() {
    return cropRect;
  }

  @Override
  public final boolean isMirrored() {
    return mirror;
  }

  @Override
  public final long getDurationMillis() {
    return timestampNanos;
  }

  @Override
  public final boolean isEnabled() {
    return allowDownscaling;
  }

  @Override
  public final boolean equals(Object other) {
    // The identity check is a shortcut, and the instanceof test also returns false for null.
    if (this == other) return true;
    if (!(other instanceof BitmapFrame)) {
      return false;
    }
    BitmapFrame that = (BitmapFrame) other;

    if (!Intrinsics2.areEqual(bitmap, that.bitmap)) {
      return false;
    }
    if (rotationDegrees != that.rotationDegrees) {
      return false;
    }
    if (mirror != that.mirror) {
      return false;
    }
    if (timestampNanos != that.timestampNanos) {
      return false;
    }
    if (!Intrinsics2.areEqual(processingSize, that.processingSize)) {
      return false;
    }
    if (!Intrinsics2.areEqual(cropRect, that.cropRect)) {
      return false;
    }
    if (outputRotationDegrees != that.outputRotationDegrees) {
      return false;
    }
    if (allowDownscaling != that.allowDownscaling) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Fields are folded in declaration order with multiplier 31; for example, a bitmap hash of 2
    // starts result at 62. The boolean fields add 1 or 0, a null processingSize adds 0, and the
    // last field is added without a final multiply.
    int result = bitmap.hashCode() * 31;
    result = HashHelper.combine(rotationDegrees, result, 31);
    result = (result + (mirror ? 1 : 0)) * 31;
    result = HashUtils3.combineHash(timestampNanos, result, 31);
    result = (result + (processingSize == null ? 0 : processingSize.hashCode())) * 31;
    result = (cropRect.hashCode() + result) * 31;
    result = HashHelper.combine(outputRotationDegrees, result, 31);
    return result + (allowDownscaling ? 1 : 0);
  }

  @Override
  public final String toString() {
    // The label reads "WithBitmap", so the output looks like WithBitmap(bitmap=..., ...,
    // allowDownscaling=true).
    StringBuilder builder = new StringBuilder("WithBitmap(bitmap=");
    builder.append(bitmap);
    builder.append(", rotationDegrees=");
    builder.append(rotationDegrees);
    builder.append(", mirror=");
    builder.append(mirror);
    builder.append(", timestampNanos=");
    builder.append(timestampNanos);
    builder.append(", processingSize=");
    builder.append(processingSize);
    builder.append(", cropRect=");
    builder.append(cropRect);
    builder.append(", outputRotationDegrees=");
    builder.append(outputRotationDegrees);
    builder.append(", allowDownscaling=");
    return StringBuilderUtils.appendWithSuffix(builder, allowDownscaling, ')');
  }
}

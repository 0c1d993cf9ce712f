/*
 * Holds one JPEG camera Image together with its rotation, mirror flag, timestamp, crop rectangle,
 * output rotation and downscaling flag, and exposes them through the CaptureConfig accessors. The
 * constructor rejects images in any other format and crop rectangles that lack a positive width
 * and height. The accessors map fields to inherited names: getWidth gives outputRotationDegrees,
 * getHeight gives rotationDegrees, getDurationMillis gives timestampNanos, getFormat gives
 * cropRect and isEnabled gives allowDownscaling. equals and hashCode both cover all eight fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.ImageFormat;
import android.media.Image;

/**
 * A camera frame held as a JPEG {@link Image}, together with its rotation, mirroring,
 * timestamp, crop rectangle and output rotation.
 */
public final class ImageFrame extends CaptureConfig {
	public final Image image;
	public final int rotationDegrees;
	public final boolean mirror;
	public final long timestampNanos;
	public final Size processingSize;
	public final Rectangle cropRect;
	public final int outputRotationDegrees;
	public final boolean allowDownscaling;

	/**
	 * Constructs a new ImageFrame.
	 *
	 * @throws IllegalArgumentException if the image is not JPEG or the crop rectangle is empty
	 */
	public ImageFrame(Image image, int rotationDegrees, boolean mirror, long timestampNanos,
                      Rectangle cropRect, int outputRotationDegrees, boolean allowDownscaling) {
		super(0);
		Intrinsics2.checkNotNullParameter(image, "image");

		boolean formatMatch;

		this.image = image;
		this.rotationDegrees = rotationDegrees;
		this.mirror = mirror;
		this.timestampNanos = timestampNanos;
		// processingSize is always null here, so getOrientation returns null and hashCode folds in
		// 0 for it.
		this.processingSize = null;
		this.cropRect = cropRect;
		this.outputRotationDegrees = outputRotationDegrees;
		this.allowDownscaling = allowDownscaling;

		// Only ImageFormat.JPEG passes; any other format throws, with its numeric format code in
		// the message.
		formatMatch = image.getFormat() == ImageFormat.JPEG;

		if (!formatMatch) {
			throw new IllegalArgumentException(("Unsupported Image format: [" + image.getFormat() + "].").toString());
		}

		// getFormat returns cropRect, so this checks the crop rectangle: a width or height of 0 or
		// less throws, and a null cropRect fails here with a NullPointerException instead.
		formatMatch = getFormat().getWidth() > 0 && getFormat().getHeight() > 0;

		if (!formatMatch) {
			throw new IllegalArgumentException("cropRect should be non-empty.".toString());
		}
	}

    @Override
    public final boolean isEnabled() {
        return this.allowDownscaling;
    }

    @Override
    public final boolean isMirrored() {
        return mirror;
    }

    @Override
    public final int getWidth() {
        return outputRotationDegrees;
    }

    @Override
    public final Size getOrientation() {
        return processingSize;
    }

    @Override
    public final int getHeight() {
        return rotationDegrees;
    }

    @Override
    public final long getDurationMillis() {
        // The timestamp is returned unchanged, still in nanoseconds.
        return timestampNanos;
    }

	@Override
	public final Rectangle getFormat() {
        return cropRect;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendAndBuild(new StringBuilder("WithImage(image=").append(this.image)
                .append(", rotationDegrees=").append(this.rotationDegrees).append(", mirror=").append(this.mirror)
                .append(", timestampNanos=").append(this.timestampNanos).append(", processingSize=")
                .append(this.processingSize).append(", cropRect=").append(this.cropRect)
                .append(", outputRotationDegrees=").append(this.outputRotationDegrees)
                .append(", allowDownscaling="), this.allowDownscaling, ')');
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with factor 31, in the same order equals compares them; the booleans
        // add 1 or 0, and a null processingSize adds 0.
        int result = this.image.hashCode() * 31;
        result = HashHelper.combine(this.rotationDegrees, result, 31);
        result = (result + (this.mirror ? 1 : 0)) * 31;
        result = HashUtils3.combineHash(this.timestampNanos, result, 31);
        Size size = this.processingSize;
        result = (result + (size == null ? 0 : size.hashCode())) * 31;
        result = (this.cropRect.hashCode() + result) * 31;
        result = HashHelper.combine(this.outputRotationDegrees, result, 31);
        return result + (this.allowDownscaling ? 1 : 0);
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; any other object must be an ImageFrame whose every
        // field matches, and the check stops at the first difference.
        if (this != o) {
            if (!(o instanceof ImageFrame)) {
                return false;
            }

            ImageFrame other = (ImageFrame) o;
            if (!Intrinsics2.areEqual(this.image, other.image)) {
                return false;
            }

            if (this.rotationDegrees != other.rotationDegrees) {
                return false;
            }

            if (this.mirror != other.mirror) {
                return false;
            }

            if (this.timestampNanos != other.timestampNanos) {
                return false;
            }

            if (!Intrinsics2.areEqual(this.processingSize, other.processingSize)) {
                return false;
            }

            if (!Intrinsics2.areEqual(this.cropRect, other.cropRect)) {
                return false;
            }

            if (this.outputRotationDegrees != other.outputRotationDegrees) {
                return false;
            }

            if (this.allowDownscaling != other.allowDownscaling) {
                return false;
            }
        }

        return true;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Sizes of a still frame as the image processor compares them.
 */
public final class FrameGeometry {
    private FrameGeometry() {
    }

    /** The full size of the frame's picture, before any crop or rotation. */
    public static Size inputSize(CaptureConfig capture) {
        if (capture instanceof BitmapFrame) {
            return new Size(((BitmapFrame) capture).bitmap.getWidth(), ((BitmapFrame) capture).bitmap.getHeight());
        }
        if (capture instanceof ImageFrame) {
            return new Size(((ImageFrame) capture).image.getWidth(), ((ImageFrame) capture).image.getHeight());
        }
        throw new UnhandledStateException();
    }

    public static boolean sizeDiffers(Size size, Size other) {
        return size.width != other.width || size.height != other.height;
    }

    /** True when the crop is not the whole picture of the given size. */
    public static boolean cropDiffers(Size size, Rectangle crop) {
        return crop.left != 0 || crop.top != 0 || crop.right != size.width || crop.bottom != size.height;
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Crops and scales a bitmap with Bitmap.createBitmap; BitmapProcessor.cropAndScale does the call
 * itself.
 */
public final class BitmapCropper extends FunctionBase {
    public static final BitmapCropper INSTANCE = new BitmapCropper();

    public BitmapCropper() {
        super(6);
    }
}

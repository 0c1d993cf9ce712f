/*
 * Allocates a new bitmap with the given width, height and pixel config for a processed still
 * frame.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;

/**
 * Makes the bitmap a processed still frame is written into.
 */
public final class CreateBitmapFunction extends FunctionBase {
    public static final CreateBitmapFunction INSTANCE = new CreateBitmapFunction();

    public CreateBitmapFunction() {
        super(3);
    }

    public final Object allocate(Integer width, Integer height, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        // Fails at once if the platform returns no bitmap, instead of passing null on.
        Preconditions5.checkNotNullExpressionValue(bitmap, "createBitmap(width, height, config)");
        return bitmap;
    }
}

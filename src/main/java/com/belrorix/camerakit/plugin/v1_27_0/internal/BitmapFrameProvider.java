/*
 * Holds one bitmap and, when map receives a callback, pairs the two into a new
 * BitmapFrameWithCallback, so the bitmap can be bound to whichever callback arrives later.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;

import com.belrorix.camerakit.common.Consumer;

/**
 * Pairs the bitmap with the callback that receives the processed result.
 */
public final class BitmapFrameProvider extends FunctionBase implements ValueMapper4 {
    public final Bitmap bitmap;

    public BitmapFrameProvider(Bitmap bitmap) {
        super(1);
        Preconditions5.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public final Object map(Object value) {
        // A value that is not a Consumer fails this cast, and a null one fails the parameter check
        // below.
        Consumer callback = (Consumer) value;
        Preconditions5.checkNotNullParameter(callback, "callback");
        return new BitmapFrameWithCallback(this.bitmap, callback);
    }
}

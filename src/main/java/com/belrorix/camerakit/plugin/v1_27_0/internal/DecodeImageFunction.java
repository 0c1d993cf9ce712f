/*
 * Copies the compressed bytes of an Image's first plane into an array and decodes them into a
 * Bitmap, which it returns as an Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Decodes a JPEG Image (its single plane holds the compressed bytes) into a bitmap.
 */
public final class DecodeImageFunction extends FunctionBase {
    public static final DecodeImageFunction INSTANCE = new DecodeImageFunction();

    public DecodeImageFunction() {
        super(1);
    }

    public final Object convert(Image image) {
        Preconditions5.checkNotNullParameter(image, "image");
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // The array spans the buffer's position to its limit, and get then moves the position to
        // the limit, so converting the same Image twice reads no bytes.
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        Preconditions5.checkNotNullExpressionValue(bitmap, "decodeByteArray(bytes, 0, bytes.size)");
        return bitmap;
    }
}

/*
 * Produces a new bitmap by applying a matrix to the whole source bitmap, and is offered as a
 * shared two-argument function instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapTransform extends FunctionBase implements BinaryFunction2 {
    public static final BitmapTransform INSTANCE = new BitmapTransform();

    public BitmapTransform() {
        super(2);
    }

    @Override
    public final Object combine(Object first, Object second) {
        Bitmap bitmap = (Bitmap) first;
        Matrix matrix = (Matrix) second;
        Preconditions5.checkNotNullParameter(bitmap, "source");
        Preconditions5.checkNotNullParameter(matrix, "matrix");
        // Covers the full source from origin 0,0 with filtering off (false), so scaled or rotated
        // pixels are not smoothed; a 100x50 source with a 90-degree matrix yields a 50x100 bitmap.
        Bitmap createBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        Preconditions5.checkNotNullExpressionValue(createBitmap, "createBitmap(source, 0, \u2026ce.height, matrix, false)");
        return createBitmap;
    }
}

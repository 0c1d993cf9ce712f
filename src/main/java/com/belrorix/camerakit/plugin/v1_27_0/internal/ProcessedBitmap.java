/*
 * A ProcessingResult that carries a non-null bitmap; the constructor rejects null, and toString
 * shows the bitmap's own string form.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;

/**
 * The bitmap the lens core rendered.
 */
public final class ProcessedBitmap extends ProcessingResult {
    public final Bitmap bitmap;

    public ProcessedBitmap(Bitmap bitmap) {
        Preconditions5.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }

    @Override
    public final String toString() {
        return "Processed(bitmap=" + this.bitmap + ')';
    }
}

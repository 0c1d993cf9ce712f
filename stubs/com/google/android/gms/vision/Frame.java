// Stand-in for Google Play Services vision (com.google.android.gms.vision), which is not available here.
package com.google.android.gms.vision;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

/** An image for a detector: a bitmap, or a buffer of the given size and image format. */
public final class Frame {
    public final Bitmap bitmap;
    public final ByteBuffer imageData;
    public final int width;
    public final int height;
    public final int format;

    Frame(Bitmap bitmap, ByteBuffer imageData, int width, int height, int format) {
        this.bitmap = bitmap;
        this.imageData = imageData;
        this.width = width;
        this.height = height;
        this.format = format;
    }

    public static final class Builder {
        Bitmap bitmap;
        ByteBuffer imageData;
        int width;
        int height;
        int format;

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            this.imageData = null;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
            return this;
        }

        /**
         * Any format is taken here, unlike Play Services vision, whose builder throws
         * IllegalArgumentException for a format other than NV16, NV21 or YV12.
         */
        public Builder setImageData(ByteBuffer data, int width, int height, int format) {
            this.bitmap = null;
            this.imageData = data;
            this.width = width;
            this.height = height;
            this.format = format;
            return this;
        }

        public Frame build() {
            if (bitmap == null && imageData == null) {
                throw new IllegalStateException("Missing image data. Call either setBitmap or setImageData to specify the image");
            }
            return new Frame(bitmap, imageData, width, height, format);
        }
    }
}

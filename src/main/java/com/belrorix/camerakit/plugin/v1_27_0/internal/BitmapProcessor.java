/*
 * Bundles bitmap helpers and a lazily built LensRequestExecutor, and crops and scales bitmaps. The
 * constructor rejects null arguments and keeps four helpers as fields. It hands lensCore,
 * createBitmap, processingSizeMapper and the processor itself to a LensRequestExecutorFactory,
 * which runs only when acquire first needs the executor. cropAndScale cuts the rectangle out of
 * the source bitmap and, when the target size differs, scales it with a matrix from scaleMatrix.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public final class BitmapProcessor implements SessionProvider {
    public final BitmapCropper cropAndScaleBitmap;
    public final BinaryFunction2 transformBitmap;
    public final DecodeImageFunction decodeImage;
    public final BinaryFunction2 scaleMatrix;
    public final ValueProvider lazyProcessor;

    public BitmapProcessor(CodecHost lensCore, SourceMarker processingSizeMapper, CreateBitmapFunction createBitmap, BitmapCropper cropAndScaleBitmap, BinaryFunction2 transformBitmap, DecodeImageFunction decodeImage, BinaryFunction2 scaleMatrix) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        Intrinsics2.checkNotNullParameter(processingSizeMapper, "processingSizeMapper");
        Intrinsics2.checkNotNullParameter(createBitmap, "createBitmap");
        Intrinsics2.checkNotNullParameter(cropAndScaleBitmap, "cropAndScaleBitmap");
        Intrinsics2.checkNotNullParameter(transformBitmap, "transformBitmap");
        Intrinsics2.checkNotNullParameter(decodeImage, "decodeImage");
        Intrinsics2.checkNotNullParameter(scaleMatrix, "scaleMatrix");
        this.cropAndScaleBitmap = cropAndScaleBitmap;
        this.transformBitmap = transformBitmap;
        this.decodeImage = decodeImage;
        this.scaleMatrix = scaleMatrix;
        // The request executor is built lazily on the first acquire call and reused after that.
        this.lazyProcessor = LazyProvider.of(LazyMode.PUBLICATION, new LensRequestExecutorFactory(lensCore, this, createBitmap, processingSizeMapper));
    }

    @Override
    public final LensRequestExecutor acquire() {
        return (LensRequestExecutor) this.lazyProcessor.getValue();
    }

    /**
     * The result has the target size: the crop is rect.width by rect.height, and the matrix
     * stretches it by target over source in each axis.
     */
    public final Bitmap cropAndScale(Bitmap bitmap, Rectangle rect, Size cameraConfig) {
        int i = rect.width;
        int i2 = rect.height;
        int i3 = cameraConfig.width;
        int i4 = cameraConfig.height;
        // Example: rect 200x100 and target 400x100 give factors 2.0 and 1.0, while equal sizes
        // give a null matrix and a plain crop.
        Matrix matrixCombine = i3 != i || i4 != i2 ? (Matrix) this.scaleMatrix.combine(Float.valueOf(((float) i3) / ((float) i)), Float.valueOf(((float) i4) / ((float) i2))) : null;
        Number number = rect.left;
        Number number2 = rect.top;
        Number number3 = rect.width;
        Number number4 = rect.height;
        this.cropAndScaleBitmap.getClass();
        int iIntValue = number.intValue();
        int iIntValue2 = number2.intValue();
        int iIntValue3 = number3.intValue();
        int iIntValue4 = number4.intValue();
        Intrinsics2.checkNotNullParameter(bitmap, "source");
        // With filter true, scaling is smoothed; a rectangle that reaches past the source bounds
        // makes createBitmap throw IllegalArgumentException.
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, iIntValue, iIntValue2, iIntValue3, iIntValue4, matrixCombine, true);
        Intrinsics2.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(source, x, \u2026, height, matrix, filter)");
        return bitmapCreateBitmap;
    }
}

/*
 * One-argument function that draws the stored bitmap onto the Canvas it receives, scaled into the
 * stored rectangle, and then returns a unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

public final class BitmapRectProvider extends LambdaBase implements UnaryFunction {
    public final Bitmap bitmap;
    public final RectF rect;

    public BitmapRectProvider(Bitmap bitmap, RectF rectF) {
        super(1);
        this.bitmap = bitmap;
        this.rect = rectF;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.UnaryFunction
    public final Object map(Object obj) {
        Canvas canvas = (Canvas) obj;
        Preconditions5.checkNotNullParameter(canvas, "$this$$receiver");
        // A null source rect draws the whole bitmap and a null paint uses default drawing, so the
        // bitmap is stretched to fill rect.
        canvas.drawBitmap(this.bitmap, null, this.rect, null);
        return UnitValue2.INSTANCE;
    }
}

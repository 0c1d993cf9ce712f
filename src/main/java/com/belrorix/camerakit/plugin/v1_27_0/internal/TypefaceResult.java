package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface, or the reason code (0 means success).
 */
public final class TypefaceResult {
    public final Typeface typeface;
    public final int resultCode;

    public TypefaceResult(Typeface typeface) {
        this.typeface = typeface;
        this.resultCode = 0;
    }

    public TypefaceResult(int resultCode) {
        this.typeface = null;
        this.resultCode = resultCode;
    }

    public boolean isSuccess() {
        return resultCode == 0;
    }
}

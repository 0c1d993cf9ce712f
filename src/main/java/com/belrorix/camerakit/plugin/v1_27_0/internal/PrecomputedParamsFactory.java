package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Starts the platform's precomputed-text parameters; callers use it on API 29 and later only.
 */
public final class PrecomputedParamsFactory {
    private PrecomputedParamsFactory() {
    }

    public static PrecomputedText.Params.Builder newBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Helper for accessing features in {@link PrecomputedText}.
 */
public abstract class PrecomputedTextCompat {
    /**
     * Create a Builder.
     *
     * @return Builder
     */
    public static PrecomputedText.Params.Builder createParamsBuilder(
            final TextPaint paint) {
            return new PrecomputedText.Params.Builder(paint);
    }
}

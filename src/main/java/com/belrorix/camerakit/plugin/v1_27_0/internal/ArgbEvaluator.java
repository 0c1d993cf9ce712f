/*
 * Animates between two packed ARGB colors for Android property animations, exposed through a
 * shared INSTANCE. Colors are unpacked into channels, interpolated, and repacked into one int that
 * is returned boxed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {

    public static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    // Alpha is interpolated linearly; color channels are interpolated in linear light (gamma 2.2).
    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startColor = ((Integer) startValue).intValue();
        float startAlpha = ((startColor >> 24) & 255) / 255.0f;
        int endColor = ((Integer) endValue).intValue();
        // Each 0–255 channel is scaled to 0–1 and raised to 2.2, which moves it into linear light
        // before the blend.
        float startRed = (float) Math.pow(((startColor >> 16) & 255) / 255.0f, 2.2d);
        float startGreen = (float) Math.pow(((startColor >> 8) & 255) / 255.0f, 2.2d);
        float startBlue = (float) Math.pow((startColor & 255) / 255.0f, 2.2d);
        float endRed = (float) Math.pow(((endColor >> 16) & 255) / 255.0f, 2.2d);
        float endGreen = (float) Math.pow(((endColor >> 8) & 255) / 255.0f, 2.2d);
        float endBlue = (float) Math.pow((endColor & 255) / 255.0f, 2.2d);
        // The exponent 0.4545… is 1/2.2 and undoes the earlier gamma step. Example: from black to
        // white at fraction 0.5, the linear red is 0.5, 0.5^(1/2.2) ≈ 0.73, and 0.73 × 255 rounds
        // to 186, not 128.
        float red = (float) Math.pow(startRed + ((endRed - startRed) * fraction), 0.45454545454545453d) * 255.0f;
        float green = (float) Math.pow(startGreen + ((endGreen - startGreen) * fraction), 0.45454545454545453d) * 255.0f;
        float blue = (float) Math.pow(startBlue + (fraction * (endBlue - startBlue)), 0.45454545454545453d) * 255.0f;
        // Alpha is blended without the gamma step, rounded, and shifted straight into the top
        // byte.
        int alpha = Math.round((startAlpha + ((((endColor >> 24) & 255) / 255.0f) - startAlpha) * fraction) * 255.0f) << 24;
        // The channels occupy separate bytes, so OR-ing them builds the packed color; the alpha
        // value was already shifted at the step above.
        return Math.round(red) << 16 | alpha | Math.round(green) << 8 | Math.round(blue);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.graphics.Color;

public abstract class ColorUtils {
    /**
     * Returns a value of a color with alpha value set to the given {@code alpha} value. The valid
     * value of the alpha is in [0..255].
     */
    public static int withAlpha(int color, int alpha) {
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("alpha must be between 0 and 255.");
        }
        return color & 0x00ffffff | (alpha << 24);
    }

    /**
     * Blend {@code foreground} over {@code background}.
     *
     * <p>Each channel is {@code c = (cF * aF + cB * aB * (1 - aF)) / (1 - (1 - aF) * (1 - aB))}.
     *
     * @param foreground the foreground color to be blended.
     * @param background the background color to be blended.
     * @return the blended color.
     */
    public static int blendColors(int foreground, int background) {
        int B = Color.alpha(background);
        int F = Color.alpha(foreground);
        int A = blendAlpha(F, B);
        int r = blendChannel(
                /*f=*/ Color.red(foreground), /*aF=*/ F,
                /*b=*/ Color.red(background), /*aB=*/ B, /*aO=*/ A);
        int g = blendChannel(
                /*f=*/ Color.green(foreground), /*aF=*/ F, /*b=*/ Color.green(background),
                /*aB=*/ B, /*aO=*/ A);
        int b = blendChannel(/*f=*/ Color.blue(foreground), /*aF=*/ F, /*b=*/Color.blue(background),
                /*aB=*/ B, /*aO=*/ A);
        return Color.argb(A, r, g, b);
    }

    /**
     * Blend alpha channel values. Given the alpha value of the foreground and the background color,
     * returns the expected alpha value of blending by painting the foreground color over the
     * background color.
     *
     * <p>Assuming that the alpha of the foreground is aF and the alpha of the background is aB,
     * the alpha of the result is: {@code aF + (1 - aF) * aB}.
     */
    public static int blendAlpha(int foreground, int background) {
        return 0xFF - (0xFF - background) * (0xFF - foreground) / 0xFF;
    }

    /**
     * Blend one color channel of the foreground and the background, according to their alpha
     * values: {@code c = (cF * aF + cB * aB * (1 - aF)) / (aF + aB * (1 - aF))} where {@code c}
     * is the color channel of the result color, {@code cF/cB} are the color channel of the
     * foreground/background color and {@code aF/aB} is alpha of the foreground/background color.
     * Returns 0 when the result alpha is 0.
     */
    public static int blendChannel(
            int foreground, int alphaForeground, int background, int alphaBackground, int alphaResult) {
        if (alphaResult == 0) {
            return 0;
        }
        return (0xFF * foreground * alphaForeground
                + background * alphaBackground * (0xFF - alphaForeground))
                / (0xFF * alphaResult);
    }

    public static final ThreadLocal threadLocal = new ThreadLocal();

}

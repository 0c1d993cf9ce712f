/*
 * Abstract Spannable whose nested Params describes how text is measured and laid out: paint, text
 * direction, break strategy and hyphenation frequency. Params can be built from those values,
 * through its Builder, or from a platform PrecomputedText.Params, and keeps a platform object only
 * when Build.VERSION.SDK_INT is 29 or above. isSameLayout compares the settings that affect
 * measurement, checking break strategy and hyphenation only from API 23 and using the locale list
 * from API 24 and the single locale before; equals adds the text direction on top.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class PrecomputedSpannable implements Spannable {

    public static final class Params {
        public final int breakStrategy;
        public final int hyphenationFrequency;
        /**
         * Platform params, set only on API 29 and above and null below, so users must check before
         * relying on it.
         */
        public final PrecomputedText.Params nativeParams;
        public final TextPaint paint;
        public final TextDirectionHeuristic textDirection;

        public Params(TextPaint paint, TextDirectionHeuristic textDir, int strategy, int frequency) {
            // From API 29 the same four settings are also packed into a platform Params through
            // PrecomputedParamsFactory's builder.
            this.nativeParams = Build.VERSION.SDK_INT >= 29
                    ? PrecomputedParamsFactory.newBuilder(paint)
                    .setBreakStrategy(strategy)
                    .setHyphenationFrequency(frequency)
                    .setTextDirection(textDir)
                    .build()
                    : null;
            this.paint = paint;
            this.textDirection = textDir;
            this.breakStrategy = strategy;
            this.hyphenationFrequency = frequency;
        }

        /**
         * Copies every setting out of a platform Params.
         */
        public Params(PrecomputedText.Params params) {
            this.paint = params.getTextPaint();
            this.textDirection = params.getTextDirection();
            this.breakStrategy = params.getBreakStrategy();
            this.hyphenationFrequency = params.getHyphenationFrequency();
            // Below 29 the platform object is not kept even though its values were copied, as in
            // the other constructor.
            this.nativeParams = Build.VERSION.SDK_INT >= 29 ? params : null;
        }

        /**
         * Returns false at the first differing setting; direction is not compared here, so two
         * Params differing only in direction have the same layout but are not equal.
         */
        public boolean isSameLayout(Params other) {
            if (Build.VERSION.SDK_INT >= 23) {
                // Break strategy and hyphenation frequency are compared only on API 23 and above;
                // below it they play no part.
                if (this.breakStrategy != other.getBreakStrategy()) {
                    return false;
                }
                if (this.hyphenationFrequency != other.getHyphenationFrequency()) {
                    return false;
                }
            }
            // Float settings compare with !=, so e.g. 14.0f and 14.000001f count as different
            // layouts.
            if (this.paint.getTextSize() != other.getTextPaint().getTextSize()) {
                return false;
            }
            if (this.paint.getTextScaleX() != other.getTextPaint().getTextScaleX()) {
                return false;
            }
            if (this.paint.getTextSkewX() != other.getTextPaint().getTextSkewX()) {
                return false;
            }
            if (this.paint.getLetterSpacing() != other.getTextPaint().getLetterSpacing()) {
                return false;
            }
            // TextUtils.equals treats two null feature strings as equal.
            if (!TextUtils.equals(this.paint.getFontFeatureSettings(), other.getTextPaint().getFontFeatureSettings())) {
                return false;
            }
            if (this.paint.getFlags() != other.getTextPaint().getFlags()) {
                return false;
            }
            if (Build.VERSION.SDK_INT >= 24) {
                if (!this.paint.getTextLocales().equals(other.getTextPaint().getTextLocales())) {
                    return false;
                }
            } else if (!this.paint.getTextLocale().equals(other.getTextPaint().getTextLocale())) {
                return false;
            }
            // A null typeface matches only another null; otherwise equals decides.
            if (this.paint.getTypeface() == null) {
                if (other.getTextPaint().getTypeface() != null) {
                    return false;
                }
            } else if (!this.paint.getTypeface().equals(other.getTextPaint().getTypeface())) {
                return false;
            }
            return true;
        }

        public int getBreakStrategy() {
            return this.breakStrategy;
        }

        public int getHyphenationFrequency() {
            return this.hyphenationFrequency;
        }

        public TextDirectionHeuristic getTextDirection() {
            return this.textDirection;
        }

        public TextPaint getTextPaint() {
            return this.paint;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            Params params = (Params) o;
            if (!isSameLayout(params)) {
                return false;
            }
            // Direction heuristics are compared by reference.
            return this.textDirection == params.getTextDirection();
        }

        @Override
        public int hashCode() {
            // The hash mixes paint settings with direction, strategy and frequency, using the
            // locale list from API 24 and the single locale before, as isSameLayout does.
            if (Build.VERSION.SDK_INT >= 24) {
                return HashUtils.hash(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocales(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
            }
            return HashUtils.hash(this.paint.getTextSize(), this.paint.getTextScaleX(), this.paint.getTextSkewX(), this.paint.getLetterSpacing(), this.paint.getFlags(), this.paint.getTextLocale(), this.paint.getTypeface(), this.paint.isElegantTextHeight(), this.textDirection, this.breakStrategy, this.hyphenationFrequency);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("{");
            builder.append("textSize=").append(this.paint.getTextSize());
            builder.append(", textScaleX=").append(this.paint.getTextScaleX());
            builder.append(", textSkewX=").append(this.paint.getTextSkewX());
            builder.append(", letterSpacing=").append(this.paint.getLetterSpacing());
            builder.append(", elegantTextHeight=").append(this.paint.isElegantTextHeight());
            if (Build.VERSION.SDK_INT >= 24) {
                builder.append(", textLocale=").append(this.paint.getTextLocales());
            } else {
                builder.append(", textLocale=").append(this.paint.getTextLocale());
            }
            builder.append(", typeface=").append(this.paint.getTypeface());
            // Font variation settings are printed only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                builder.append(", variationSettings=").append(this.paint.getFontVariationSettings());
            }
            builder.append(", textDir=").append(this.textDirection);
            builder.append(", breakStrategy=").append(this.breakStrategy);
            builder.append(", hyphenationFrequency=").append(this.hyphenationFrequency);
            builder.append("}");
            return builder.toString();
        }

        /**
         * Builder starting from fixed defaults: direction FIRSTSTRONG_LTR, and break strategy and
         * hyphenation frequency 1 on API 23 and above, 0 below; setters override them and build3
         * passes all four to the Params constructor.
         */
        public static class Builder {
            public final TextPaint paint;
            public int breakStrategy;
            public int hyphenationFrequency;
            public TextDirectionHeuristic textDirection;

            public Builder(TextPaint paint) {
                this.paint = paint;
                if (Build.VERSION.SDK_INT >= 23) {
                    this.breakStrategy = 1;
                    this.hyphenationFrequency = 1;
                } else {
                    this.hyphenationFrequency = 0;
                    this.breakStrategy = 0;
                }
                this.textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR;
            }

            public Builder setBreakStrategy2(int strategy) {
                this.breakStrategy = strategy;
                return this;
            }

            public Builder setHyphenationFrequency2(int frequency) {
                this.hyphenationFrequency = frequency;
                return this;
            }

            public Builder setTextDirection2(TextDirectionHeuristic textDir) {
                this.textDirection = textDir;
                return this;
            }

            /**
             * Each call makes a new Params from the current values, so the builder can be reused
             * after changing a setter.
             */
            public Params build3() {
                return new Params(this.paint, this.textDirection, this.breakStrategy, this.hyphenationFrequency);
            }
        }
    }
}

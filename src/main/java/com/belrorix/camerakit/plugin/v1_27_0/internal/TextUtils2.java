/*
 * Lower-cases text with Locale.ROOT, so the result does not vary with the default locale; the
 * checks after the call only assert non-null values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

public abstract class TextUtils2 {
    public static final String toLowerCaseRoot(String text) {
        Locale locale = Locale.ROOT;
        Preconditions5.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCased = text.toLowerCase(locale);
        Preconditions5.checkNotNullExpressionValue(lowerCased, "this as java.lang.String).toLowerCase(locale)");
        return lowerCased;
    }
}

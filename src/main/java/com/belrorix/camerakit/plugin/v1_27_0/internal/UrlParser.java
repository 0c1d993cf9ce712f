/*
 * Static helpers that pull fragments out of a string: a "0x" token with a fixed length, or a
 * lower-cased name starting at "omx". Both return null when the marker is missing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

public abstract class UrlParser {
    // Returns the first "0x" token together with the eight characters that follow it, or null
    public static final String extractHexCode(String str) {
        Preconditions3.checkNotNullParameter(str, "<this>");
        int m = StringSearch.indexOf(str, "0x", 0, false, 6, null);
        // The end index is m + 10, meaning 2 for "0x" plus 8 characters. For example, "id
        // 0x1234abcd9" gives "0x1234abcd". Fewer than 8 trailing characters make the method return
        // null.
        int i = m + 10;
        String str2 = null;
        if (m < 0 || i > str.length()) {
            return null;
        }
        String substring = str.substring(m, i);
        Preconditions3.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        if (substring != null) {
            str2 = substring;
        }
        return str2;
    }

    // Returns the lower-cased part starting at "omx" up to the first quote or comma, or null
    public static final String extractOmxName(String str) {
        Preconditions3.checkNotNullParameter(str, "<this>");
        // Lower-casing with Locale.US keeps the search independent of the device's default locale.
        Locale locale = Locale.US;
        Preconditions3.checkNotNullExpressionValue(locale, "US");
        String lowerCase = str.toLowerCase(locale);
        Preconditions3.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
        int m = StringSearch.indexOf(lowerCase, "omx", 0, false, 6, null);
        if (m < 0) {
            return null;
        }
        // The quote is looked for before the comma. So "OMX.a,b'" gives "omx.a,b", while
        // "OMX.Foo.Dec, hw" has no quote and gives "omx.foo.dec".
        int m2 = lowerCase.indexOf("'", m);
        if (m2 < 0) {
            m2 = lowerCase.indexOf(",", m);
        }
        if (m2 < 0) {
            m2 = lowerCase.length();
        }
        String substring = lowerCase.substring(m, m2);
        Preconditions3.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }
}

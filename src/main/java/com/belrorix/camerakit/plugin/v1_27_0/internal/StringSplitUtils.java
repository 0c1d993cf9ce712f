/*
 * Splits text at delimiters by scanning it one position at a time.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits text at any of the given delimiters, keeping empty parts; "a..b" split at "." gives
 * [a, , b].
 */
public final class StringSplitUtils {
    private StringSplitUtils() {
    }

    public static List split(String text, String[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        int i = 0;
        while (i <= text.length()) {
            String matched = null;
            for (String delimiter : delimiters) {
                // Delimiters are tried in array order and the first match wins, so with {".",
                // ".."} the text "a..b" splits at each single dot. Empty delimiters are skipped,
                // so the scan always advances.
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    matched = delimiter;
                    break;
                }
            }
            if (matched != null) {
                parts.add(text.substring(start, i));
                i += matched.length();
                start = i;
            } else {
                i++;
            }
        }
        // The part after the last delimiter is always added, so text with no delimiter gives a
        // one-element list, and "" gives [""].
        parts.add(text.substring(start));
        return parts;
    }
}

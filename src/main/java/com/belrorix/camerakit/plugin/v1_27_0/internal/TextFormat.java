package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * Formatting that does not depend on the default locale.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String format(String format, Object[] args) {
        return String.format(Locale.ROOT, format, args);
    }
}

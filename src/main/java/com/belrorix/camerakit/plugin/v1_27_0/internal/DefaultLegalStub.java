package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Resources;

/**
 * Makes the Accept-Language header value: the device's locales in order of preference, as
 * comma-separated language tags.
 */
public final class DefaultLegalStub {
    private DefaultLegalStub() {
    }

    public static String create() {
        LocaleListHolder locales = LocaleCompat.getLocaleList(Resources.getSystem().getConfiguration());
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < locales.size(); i++) {
            if (i > 0) {
                value.append(',');
            }
            value.append(locales.get(i).toLanguageTag());
        }
        return value.toString();
    }
}

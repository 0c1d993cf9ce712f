/*
 * Reads the locale list from a Configuration: the full list on API 24 and up, or else a list built
 * from the single locale field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.res.Configuration;
import android.os.Build;

public abstract class LocaleCompat {
    public static LocaleListHolder getLocaleList(Configuration configuration) {
        if (Build.VERSION.SDK_INT >= 24) {
            return LocaleListHolder.wrap(configuration.getLocales());
        }
        return LocaleListHolder.ofLocale(configuration.locale);
    }
}

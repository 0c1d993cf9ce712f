/*
 * Wraps the given locales, in their array order, in an Android LocaleList.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListCompat {
    public static LocaleList of(Locale[] localeArr) {
        return new LocaleList(localeArr);
    }
}

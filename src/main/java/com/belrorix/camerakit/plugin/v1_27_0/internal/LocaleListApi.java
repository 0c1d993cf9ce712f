package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

/**
 * A list of locales, in order of preference.
 */
public interface LocaleListApi {
    Object unwrap();

    Locale get(int index);

    int size();
}

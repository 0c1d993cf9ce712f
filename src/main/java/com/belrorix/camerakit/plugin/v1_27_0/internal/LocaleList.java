/*
 * Indexed read access to locales, plus an underlying value object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Locale;

public interface LocaleList {

    int size();

    Locale get(int index);

    Object getValue();
}

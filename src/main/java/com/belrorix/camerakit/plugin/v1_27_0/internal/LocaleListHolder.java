/*
 * Wraps a LocaleListApi and forwards lookups to it; wrap and ofLocale build one from an Android
 * LocaleList or a single locale. Equality, hash and string form come from the wrapped
 * implementation, so two holders are equal exactly when their implementations are equal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.LocaleList;
import java.util.Locale;

/**
 * Holds a configuration's locale list.
 */
public final class LocaleListHolder {
    public final LocaleListApi impl;

    public LocaleListHolder(LocaleListApi impl) {
        this.impl = impl;
    }

    public static LocaleListHolder wrap(LocaleList localeList) {
        return new LocaleListHolder(new LocaleListWrapper(localeList));
    }

    public static LocaleListHolder ofLocale(Locale locale) {
        return wrap(new LocaleList(locale));
    }

    public Locale get(int index) {
        return impl.get(index);
    }

    public int size() {
        return impl.size();
    }

    public boolean isEmpty() {
        return impl.size() == 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LocaleListHolder && impl.equals(((LocaleListHolder) other).impl);
    }

    @Override
    public int hashCode() {
        return impl.hashCode();
    }

    @Override
    public String toString() {
        return impl.toString();
    }
}

/*
 * Adapts an Android LocaleList to LocaleListApi, forwarding get, size, hashCode and toString to it
 * and exposing it through unwrap.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListApi {
    public final LocaleList localeList;

    public LocaleListWrapper(LocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public Object unwrap() {
        return this.localeList;
    }

    @Override
    public boolean equals(Object o) {
        // Compares the wrapped list with o's unwrapped object; o must be a LocaleListApi, since a
        // null or other type makes the cast or call throw.
        return this.localeList.equals(((LocaleListApi) o).unwrap());
    }

    @Override
    public Locale get(int index) {
        return this.localeList.get(index);
    }

    @Override
    public int hashCode() {
        return this.localeList.hashCode();
    }

    @Override
    public int size() {
        return this.localeList.size();
    }

    @Override
    public String toString() {
        return this.localeList.toString();
    }
}

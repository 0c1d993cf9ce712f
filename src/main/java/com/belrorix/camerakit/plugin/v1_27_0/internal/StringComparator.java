package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;

/**
 * Orders two values as Strings using {@link String#compareTo(String)}.
 */
public final class StringComparator implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
        String str = (String) o;
        String str2 = (String) o2;
        return str.compareTo(str2);
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Messages that name an index.
 */
public final class IndexMessages {

    /** prefix followed by the index, as in "at index 3". */
    public static String format(String prefix, int index) {
        return prefix + index;
    }
}

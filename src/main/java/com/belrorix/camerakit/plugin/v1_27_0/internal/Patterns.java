/*
 * Holds one SerializablePattern built at class load from a compiled regular expression, which is
 * checked for null before wrapping.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.regex.Pattern;

public abstract class Patterns {

    public static final SerializablePattern EMPTY_PATTERN;

    static {
        Pattern pattern = Pattern.compile("");
        Intrinsics2.checkNotNullExpressionValue(pattern, "compile(pattern)");
        EMPTY_PATTERN = new SerializablePattern(pattern);
    }
}

/*
 * Serializable holder for a compiled regex whose toString returns the pattern's source text.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializablePattern implements Serializable {

    public final Pattern nativePattern;

    public SerializablePattern(Pattern nativePattern) {
        this.nativePattern = nativePattern;
    }

    @Override
    public final String toString() {
        String pattern = nativePattern.toString();
        Preconditions5.checkNotNullExpressionValue(pattern, "nativePattern.toString()");
        return pattern;
    }
}

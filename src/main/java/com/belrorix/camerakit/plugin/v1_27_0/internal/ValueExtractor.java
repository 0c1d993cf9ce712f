/*
 * Stateless mapper that checks a ReplayValue is non-null and returns its value cast to SourceInfo.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueExtractor implements ValueMapper2 {
    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
    }

    @Override
    public final Object apply(Object o) {
        ReplayValue replayValue = (ReplayValue) o;
        Preconditions5.checkNotNull(replayValue, "");
        // The cast throws ClassCastException if the stored value is not a SourceInfo.
        return (SourceInfo) replayValue.value;
    }

}

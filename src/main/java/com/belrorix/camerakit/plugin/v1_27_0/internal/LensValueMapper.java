package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes the time out of a (flag, wall time in ms) pair made by FlagToTimeoutPair.
 */
public final class LensValueMapper implements ValueMapper2 {
    public static final LensValueMapper INSTANCE = new LensValueMapper();

    @Override
    public final Object apply(Object value) {
        LensOption pair = (LensOption) value;
        Preconditions5.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        return (Long) pair.second;
    }
}

/*
 * Casts its input to Iterable and returns the total from TimeIntervalsKt.sumDurations; input that
 * is not an Iterable fails the cast. One stateless INSTANCE serves all callers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DurationSumMapper implements ValueMapper2 {
    public static final DurationSumMapper INSTANCE = new DurationSumMapper();

    @Override
    public final Object apply(Object obj) {
        Iterable iterable = (Iterable) obj;
        Intrinsics2.checkNotNullParameter(iterable, "p0");
        return TimeIntervalsKt.sumDurations(iterable);
    }
}

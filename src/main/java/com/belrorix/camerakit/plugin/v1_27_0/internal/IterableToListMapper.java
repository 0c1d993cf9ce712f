/*
 * Rejects a null iterable via the parameter check, then returns the result of
 * TimeIntervalsKt.sumDurations applied to the whole iterable; no state is kept between calls.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IterableToListMapper implements ValueMapper2 {
    public static final IterableToListMapper INSTANCE = new IterableToListMapper();

    public IterableToListMapper() {
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper2
    public final Object apply(Object obj) {
        Iterable iterable = (Iterable) obj;
        Intrinsics2.checkNotNullParameter(iterable, "");
        return TimeIntervalsKt.sumDurations(iterable);
    }
}

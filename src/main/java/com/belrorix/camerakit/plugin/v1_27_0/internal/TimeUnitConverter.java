package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Converts an amount given in the unit to milliseconds; 2 MINUTES gives 120000.
 */
public final class TimeUnitConverter implements ValueMapper2 {
    public final TimeUnit unit;

    public TimeUnitConverter(TimeUnit unit) {
        this.unit = unit;
    }

    @Override
    public final Object apply(Object amount) {
        return this.unit.toMillis(((Number) amount).longValue());
    }
}

/*
 * Converts a number in the configured unit to milliseconds; e.g. with SECONDS, 3 gives 3000.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class MillisConverter implements Function {
    public final TimeUnit unit;

    public MillisConverter(TimeUnit unit) {
        this.unit = unit;
    }

    @Override
    public final Object apply(Object o) {
        long longValue = ((Number) o).longValue();
        // toMillis truncates finer units and saturates at the long limits on overflow.
        return unit.toMillis(longValue);
    }
}

/*
 * Function reference to WallClock.now. map takes a TimeUnit and returns the current system time in
 * that unit, converted from milliseconds, so 5000 ms as SECONDS gives 5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimeNowFunction extends FunctionReferenceBase implements ValueMapper4 {
    public TimeNowFunction() {
        super(1, WallClock.INSTANCE, WallClock.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J");
    }

    @Override
    public final Object map(Object value) {
        TimeUnit unit = (TimeUnit) value;
        Intrinsics2.checkNotNullParameter(unit, "p0");
        ((WallClock) this.receiver).getClass();
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}

/*
 * Returns a lens repository for a list of repositories. When the list has exactly one element,
 * that element is returned as-is; otherwise the result is a ThrottledLensRepository over the whole
 * list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class ThrottledSourceFactory {

    // Bits 4, 8 and 16 of defaultsMask select the default timeout, unit and flag.
    public static LensRepository createThrottledSource(List list, SchedulerProvider3 qualifiedSchedulers, boolean z, int defaultsMask) {
        // Example: mask 28 sets all three bits, which gives 100, MILLISECONDS and false.
        long j = 0;
        if ((defaultsMask & 4) != 0) {
            j = 100;
        }
        TimeUnit timeUnit = null;
        if ((defaultsMask & 8) != 0) {
            timeUnit = TimeUnit.MILLISECONDS;
        }
        if ((defaultsMask & 16) != 0) {
            z = false;
        }
        Preconditions5.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions5.checkNotNullParameter(timeUnit, "emitEmptyAfterTimeoutUnit");
        boolean notEmpty = false;
        if (!list.isEmpty()) {
            notEmpty = true;
        }
        // The empty-list check runs only when DebugAssertions.enabled is set; otherwise an empty
        // list reaches the ThrottledLensRepository constructor.
        if (DebugAssertions.enabled && !notEmpty) {
            throw new AssertionError("Assertion failed");
        }
        if (list.size() == 1) {
            return (LensRepository) CollectionUtils2.getOnlyElement(list);
        }
        return new ThrottledLensRepository(list, qualifiedSchedulers, j, timeUnit, z);
    }
}

/*
 * Mapper that checks its Unit3 argument is non-null and then always returns Boolean true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AlwaysTrueFunction implements ValueMapper2 {
    public static final AlwaysTrueFunction INSTANCE = new AlwaysTrueFunction();

    @Override
    public final Object apply(Object it) {
        // A non-Unit3 argument fails the cast before the null check runs.
        Intrinsics2.checkNotNullParameter((Unit3) it, "it");
        return true;
    }
}

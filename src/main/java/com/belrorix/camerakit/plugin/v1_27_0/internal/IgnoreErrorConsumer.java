/*
 * Maps any non-null Throwable to EmptyList.INSTANCE, so an error becomes an empty list result; a
 * null argument fails the parameter check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IgnoreErrorConsumer implements ValueMapper2 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Preconditions5.checkNotNullParameter(th, "");
        return EmptyList.INSTANCE;
    }
}

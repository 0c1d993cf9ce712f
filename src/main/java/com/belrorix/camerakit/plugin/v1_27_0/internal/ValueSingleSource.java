/*
 * Executor that always yields one fixed value. fetch and resolve ignore their arguments and return
 * it. subscribe builds a source that runs the two callbacks around it, and scheduleTimeout ignores
 * its arguments and returns EmptyResult.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ValueSingleSource implements LensRequestExecutor {
    public final Object value;

    public ValueSingleSource(Object value) {
        // A null value is rejected at construction, so every method returns a non-null value.
        Intrinsics2.checkNotNullParameter(value, "value");
        this.value = value;
    }

    @Override
    public final Object fetch(ExtensionMarker2 extension) {
        return value;
    }

    @Override
    public final Object resolve(Object type) {
        return value;
    }

    @Override
    public final AbstractSource5 subscribe(Object subject,
                                           Supplier2 onStarted,
                                           ValueMapper4 onFinished
    ) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // The subject is ignored; the callable runs onStarted, then passes the value to
        // onFinished, then returns the value.
        return AbstractSource5.fromCallable(() -> {
            onStarted.get();
            onFinished.map(value);
            return value;
        });
    }

    @Override
    public final Observable2 scheduleTimeout(long timeout, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyResult.INSTANCE;
    }
}

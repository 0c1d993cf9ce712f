/*
 * Singleton whose scheduler methods each build a new ValueSingleSource. The io and single methods
 * wrap SchedulerHolder.INSTANCE, while the computation method wraps Unit3.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SchedulerProvider implements CodecRef {
    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    @Override
    public final LensRequestExecutor ioScheduler() {
        return new ValueSingleSource(SchedulerHolder.INSTANCE);
    }

    @Override
    public final LensRequestExecutor computationScheduler() {
        Unit3 unit = Unit3.INSTANCE;
        return new ValueSingleSource(unit);
    }

    @Override
    public final LensRequestExecutor singleScheduler() {
        return new ValueSingleSource(SchedulerHolder.INSTANCE);
    }
}

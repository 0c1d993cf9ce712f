/*
 * Fixed-value SchedulerSet shared through INSTANCE, whose methods return constant sources rather
 * than real schedulers. mainScheduler and ioScheduler each return a new source of false on every
 * call, computeScheduler returns one of the unit value and events returns the shared empty result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanDefaults implements SchedulerSet {

    public static final BooleanDefaults INSTANCE = new BooleanDefaults();

    @Override
    public final LensRequestExecutor mainScheduler() {
        Boolean defaultValue = false;
        // The value is a boxed constant, so this check cannot fail.
        Preconditions5.checkNotNull(defaultValue, "value");
        return new ValueSingleSource(defaultValue);
    }

    @Override
    public final LensRequestExecutor ioScheduler() {
        Boolean defaultValue = false;
        Preconditions5.checkNotNull(defaultValue, "value");
        return new ValueSingleSource(defaultValue);
    }

    @Override
    public final Observable2 events() {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final LensRequestExecutor computeScheduler() {
        UnitValue2 unit = UnitValue2.INSTANCE;
        return new ValueSingleSource(unit);
    }
}

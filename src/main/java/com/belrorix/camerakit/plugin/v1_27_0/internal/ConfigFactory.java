/*
 * Each call builds a new EventAggregatorBuilder holding the given parent component and fixed
 * default settings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Config factory */

public abstract class ConfigFactory {

    public static EventAggregatorBuilder create(SourceComponent parentComponent) {
        // A null parentComponent fails here, before any builder is made.
        Preconditions5.checkNotNull(parentComponent, "parentComponent");

        EventAggregatorBuilder config2 = new EventAggregatorBuilder();
        config2.parentComponent = parentComponent;

        config2.defaults = ConfigDefaults.DEFAULT;

        // The timeout is fixed at 5000; no unit is attached to it here.
        Long l = 5000L;
        Long configValue1 = l;
        config2.timeout = configValue1;

        // The flag source emits a single TRUE and is paired with the BooleanPassThrough mapper.
        Observable2 b = Observable2.just(Boolean.TRUE);
        BooleanPassThrough passThrough = BooleanPassThrough.INSTANCE;
        config2.flagSource = b;
        config2.flagMapper = passThrough;

        return config2;
    }
}

/*
 * Singleton mapper that casts its argument to ComponentAccessor, observes that accessor's
 * scheduler source, and publishes the stream through TypedEventsFunction's invoke as the selector.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CapabilityMapper implements ValueMapper2 {

    public static final CapabilityMapper INSTANCE =
            new CapabilityMapper();

    @Override
    public final Object apply(Object lensCore) {
        Preconditions5.checkNotNull(lensCore, "lensCore");
        return ((ComponentAccessor) lensCore)
                .getSchedulerSource().observe()
                    .publish(TypedEventsFunction.INSTANCE::invoke);
    }
}

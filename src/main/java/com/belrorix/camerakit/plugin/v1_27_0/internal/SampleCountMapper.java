/*
 * Stateless mapper shared through INSTANCE that returns a ComponentAccessor's scheduler-source
 * sample count; an argument of another type fails the cast before the null check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SampleCountMapper implements ValueMapper {
    public static final SampleCountMapper INSTANCE = new SampleCountMapper();

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        NullGuards.checkNotNull(lensCore, "");
        return lensCore.getSchedulerSource().getSampleCount();
    }
}

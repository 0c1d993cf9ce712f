/*
 * Maps a ComponentAccessor to its scheduler source's observed stream, keeps only items that pass
 * ResultInstanceFilter, casts them to ErrorEvent, and replaces a stream error with ErrorFallback's
 * value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionMessageMapper implements ValueFunction {
    public static final SessionMessageMapper INSTANCE = new SessionMessageMapper();

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor componentAccessor = (ComponentAccessor) obj;
        Preconditions5.checkNotNull(componentAccessor, "");
        return componentAccessor.getSchedulerSource().observe().filter(ResultInstanceFilter.INSTANCE).cast(ErrorEvent.class).onErrorReturn(ErrorFallback.INSTANCE);
    }
}

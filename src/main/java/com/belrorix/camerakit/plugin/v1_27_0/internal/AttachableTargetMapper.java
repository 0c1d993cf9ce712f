/*
 * Stateless singleton Function that maps a TrackSource to the value returned by its getConfig().
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AttachableTargetMapper implements Function {
    public static final AttachableTargetMapper INSTANCE = new AttachableTargetMapper();

    @Override
    public final Object apply(Object object) {
        // Input of another type fails here with ClassCastException, before the parameter check
        // runs.
        TrackSource source = (TrackSource)object;

        Intrinsics3.checkParameterNotNull(source, "attachable");

        return source.getConfig();
    }
}

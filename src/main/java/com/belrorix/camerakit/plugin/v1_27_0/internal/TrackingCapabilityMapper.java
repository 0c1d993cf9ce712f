/*
 * Maps a tracking request to the input capabilities it needs: SURFACE_TRACKING for a
 * SurfaceTrackingRequest and DefaultOptions.EMPTY for a BasicTrackingRequest.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.Set;

public final class TrackingCapabilityMapper implements ValueMapper2 {

    public static final TrackingCapabilityMapper INSTANCE = new TrackingCapabilityMapper();

    @Override
    public final Object apply (Object value) {
        AbstractIntBase request = (AbstractIntBase) value;
        Intrinsics2.checkNotNullParameter(request, "request");
        Set capabilities;
        if (request instanceof SurfaceTrackingRequest) {
            capabilities = SetHelpers.setOf(ImageProcessor.Input.Capability.SURFACE_TRACKING);
        } else {
            if (!(request instanceof BasicTrackingRequest)) {
                // Any other subtype throws, so a new request type needs its own branch here.
                throw new IllegalStateException("Unexpected tracking request " + request);
            } else {
                capabilities = DefaultOptions.EMPTY;
            }
        }

        return capabilities;
    }
}

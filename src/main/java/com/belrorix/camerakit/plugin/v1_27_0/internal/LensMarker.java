package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface LensMarker extends HintProvider {
    /** Takes the camera actions (activate, idle, deactivate). */
    ErrorConsumer2 getConsumer();

    /** The results of those actions. */
    Observable2 getEventFlow();
}

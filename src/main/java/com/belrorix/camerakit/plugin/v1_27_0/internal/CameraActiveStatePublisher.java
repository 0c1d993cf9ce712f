package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The audio side handed to a recorder: while it is open, the recorder's audio track is fed from it.
 */
public interface CameraActiveStatePublisher {
}

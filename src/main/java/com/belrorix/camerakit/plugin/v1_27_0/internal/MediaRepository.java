package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Gives the media picker the media of the connected input, for the given media source.
 */
public interface MediaRepository {
    Observable2 getMedia(ObservableProvider mediaSource);
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The media data a load event is about; it is handed on to the load listeners as it is.
 */
public final class MediaLoadData {
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The area a metric belongs to.
 */
public enum MetricCategory implements Marker2 {
    MEDIA_MUXER
}

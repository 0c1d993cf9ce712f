/*
 * Lists three muxer choices: a default and two named muxer implementations.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum MuxerType {
    DEFAULT,
    ANDROID_MEDIA_MUXER,
    SNAP_MEDIA_MUXER;
}

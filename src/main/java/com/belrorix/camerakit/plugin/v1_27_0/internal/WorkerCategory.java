/*
 * Lists nine worker categories, from COMMON through VIDEO_ANALYSIS.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum WorkerCategory {
    COMMON,
    TRANSCODE,
    PLAYBACK,
    RECORD,
    THUMBNAIL,
    AUDIO_LISTEN,
    CODEC_PRELOADER,
    MIME_TYPE_EXTRACT,
    VIDEO_ANALYSIS
}

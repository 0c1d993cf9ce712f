/*
 * Lists the codec MIME strings in use, each tagged as video or audio.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum CodecMimeType {
    VIDEO_AVC("video/avc", true),
    VIDEO_AV1("video/av01", true),
    VIDEO_HEVC("video/hevc", true),
    VIDEO_VP9("video/x-vnd.on2.vp9", true),
    AUDIO_AAC("audio/mp4a-latm", false),
    AUDIO_AMR_WB("audio/amr-wb", false),
    AUDIO_PCM("audio/raw", false),
    AUDIO_OPUS("audio/opus", false);
    
    /**
     * True only for the AVC, AV1, HEVC and VP9 entries, and false for the four audio entries.
     */
    private final boolean isVideo;
    private final String value;

    CodecMimeType(String value, boolean isVideo) {
        this.value = value;
        this.isVideo = isVideo;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isVideo() {
        return this.isVideo;
    }
}

/*
 * Lists three recorder states; each one stores its own constant name as tagName.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum RecorderState {
    AUDIO_RECORDER, AUDIO_RECORDER_UNINITIALIZED, UNKNOWN;

    RecorderState() {
        this.tagName = this.name();
    }

    private final String tagName;
}

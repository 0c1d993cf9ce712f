/*
 * Returns a new AudioFocusRequest.Builder for the given focus gain value on each call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {
    public static AudioFocusRequest.Builder createBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }
}

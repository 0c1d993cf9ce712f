/*
 * Routes an AudioTrack's stream event callbacks through a Handler bound to the constructing
 * thread's Looper. Call registerCallback and unregisterCallback with the same track.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioTrack;
import android.os.Handler;

public final class AudioStreamCallbackHolder {
    public final AudioTrackOwner owner;
    public final Handler handler;
    public final AudioStreamCallback callback;

    public AudioStreamCallbackHolder(AudioTrackOwner owner) {
        this.owner = owner;
        this.handler = new Handler();
        this.callback = new AudioStreamCallback(this);
    }

    public final void registerCallback(AudioTrack audioTrack) {
        audioTrack.registerStreamEventCallback(this.handler::post, this.callback);
    }

    public final void unregisterCallback(AudioTrack audioTrack) {
        audioTrack.unregisterStreamEventCallback(this.callback);
        // A null token removes every pending post, so no queued callback runs after unregistering.
        this.handler.removeCallbacksAndMessages(null);
    }
}

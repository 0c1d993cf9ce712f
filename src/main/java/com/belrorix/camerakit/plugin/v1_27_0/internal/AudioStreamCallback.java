/*
 * Forwards AudioTrack stream events to the playback handler while a sink controller is in offload
 * mode. Both onDataRequest and onTearDown take the same path. They first check that the event
 * comes from the controller's current track. If a listener is attached and offload mode is on,
 * they go through the listener's delegate and its wakeup listener, then send empty message 2 to
 * the playback handler. Otherwise they return quietly. Events from other tracks fail the state
 * check.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.AudioTrack;

public final class AudioStreamCallback extends AudioTrack.StreamEventCallback {
    public final AudioStreamCallbackHolder holder;

    public AudioStreamCallback(AudioStreamCallbackHolder audioStreamCallbackHolder) {
        this.holder = audioStreamCallbackHolder;
    }

    @Override
    public final void onDataRequest(AudioTrack audioTrack, int sizeInFrames) {
        // Fails if the event belongs to an AudioTrack other than the one the holder's controller
        // now owns, for example a track that has since been replaced.
        Preconditions7.checkState(audioTrack == this.holder.owner.audioTrack);
        AudioSinkController controller = this.holder.owner;
        // With no listener, or outside offload mode, the event is dropped and nothing is sent.
        if (controller.listener == null || !controller.offloadMode) {
            return;
        }
        DelegateHolder delegateHolder = controller.listener;
        ReferenceHolder referenceHolder = delegateHolder.delegate.wakeupListener;
        // The wakeup listener may be absent; in that case the event is dropped too.
        if (referenceHolder != null) {
            referenceHolder.value.playback.handler.sendEmptyMessage(2);
        }
    }

    @Override
    public final void onTearDown(AudioTrack audioTrack) {
        // Same check and forwarding as onDataRequest; teardown sends the same message 2.
        Preconditions7.checkState(audioTrack == this.holder.owner.audioTrack);
        AudioSinkController controller = this.holder.owner;
        if (controller.listener == null || !controller.offloadMode) {
            return;
        }
        DelegateHolder delegateHolder = controller.listener;
        ReferenceHolder referenceHolder = delegateHolder.delegate.wakeupListener;
        if (referenceHolder != null) {
            referenceHolder.value.playback.handler.sendEmptyMessage(2);
        }
    }
}

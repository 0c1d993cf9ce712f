/*
 * Tracks the volume and mute state of a stream and registers a receiver for Android volume-change
 * broadcasts on the application context. updateVolumeLevel and updateMuted refresh the stored
 * state and walk the holder's listeners. updateVolumeLevel also builds a snapshot and stops early
 * when it equals the stored one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

import java.util.concurrent.CopyOnWriteArraySet;

public final class VolumeMonitor {
    public final VolumeCallback volumeCallback;
    public final VolumeSource volumeProvider;
    public final Context appContext;
    public final Handler handler;
    public VolumeChangeReceiver receiver;
    public boolean muted;
    public int volumeLevel;

    public VolumeMonitor(Context context, Handler handler, VolumeProvider volumeProvider, VolumeCallbackImpl volumeCallback) {
        // Holding the application context keeps the receiver registration from being tied to a
        // short-lived component.
        context = context.getApplicationContext();
        this.appContext = context;
        this.handler = handler;
        this.volumeCallback = volumeCallback;
        // Music stream.
        int streamType = 3;
        this.volumeLevel = streamType;
        this.volumeProvider = volumeProvider;
        volumeProvider.getVolume(streamType);
        this.muted = volumeProvider.isMuted(this.volumeLevel);
        VolumeChangeReceiver receiver = new VolumeChangeReceiver(this);
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        // A failed registration is logged rather than thrown; receiver then stays null and no
        // change broadcasts arrive.
        try {
            this.appContext.registerReceiver(receiver, filter);
            this.receiver = receiver;
        } catch (RuntimeException e) {
            ErrorLogger.log(e);
        }
    }

    public final void updateVolumeLevel(int i) {
        // If the value is unchanged, nothing is updated and no snapshot is built.
        if (this.volumeLevel == i) {
            return;
        }
        this.volumeLevel = i;
        this.updateMuted(-1);
        VolumeCallbackImpl callback = (VolumeCallbackImpl) this.volumeCallback;
        VolumeHolder holder = callback.holder;
        VolumeSnapshot snapshot = VolumeHolder.createSnapshot(holder.volumeMonitor);
        // An equal snapshot suppresses a duplicate update; the stored snapshot is replaced only
        // when it differs.
        if (snapshot.equals(holder.snapshot)) {
            return;
        }
        holder.snapshot = snapshot;
        for (VolumeListener listener : (CopyOnWriteArraySet<VolumeListener>) holder.listeners) {
            listener.getClass();
        }
    }

    public final void updateMuted(int i) {
        boolean muted;
        // An i of -1 asks the provider for both volume and mute state. Any other i is taken as the
        // volume itself, with 0 counting as muted.
        int volume = i == -1 ? ((VolumeProvider) this.volumeProvider).getVolume(this.volumeLevel) : i;
        if (i == -1) {
            VolumeSource provider = this.volumeProvider;
            muted = ((VolumeProvider) provider).isMuted(this.volumeLevel);
        } else {
            if (i == 0) {
                muted = true;
            } else {
                muted = false;
            }
        }
        // For example, i = 5 with false already stored returns early. With i = -1 the check passes
        // only if the provider also returns -1, so that path normally proceeds.
        if (i == volume && this.muted == muted) {
            return;
        }
        this.muted = muted;

        for (VolumeListener listener : (CopyOnWriteArraySet<VolumeListener>) ((VolumeCallbackImpl) this.volumeCallback).holder.listeners) {
            listener.getClass();
        }
    }
}

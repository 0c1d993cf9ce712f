/*
 * Listens for the platform's audio-becoming-noisy broadcast and, instead of acting inside
 * onReceive, posts itself to the given Handler so the player update runs on that handler's thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

public final class AudioNoisyReceiver extends BroadcastReceiver implements Runnable {

  public final ReceiverRegistration playerState;

  public final Handler handler;
  public final Lifecycle3 controller;

  public AudioNoisyReceiver(ReceiverRegistration playerState, Handler handler, PlayerController controller) {
    super();
    this.playerState = playerState;
    this.handler = handler;
    this.controller = controller;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Other actions are ignored; comparing from the literal side means a null action simply does
    // not match.
    if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
      // Because the work is deferred, run checks registration again when the handler gets to it.
      handler.post(this);
    }
  }

  @Override
  public final void run() {
    // only react while the receiver is still registered
    if (playerState.registered) {
      ((PlayerController) controller).player.updatePlayWhenReady(-1, 3, false);
    }
  }
}

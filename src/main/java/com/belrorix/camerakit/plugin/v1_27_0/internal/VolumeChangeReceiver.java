/*
 * Broadcast receiver that passes volume changes to a VolumeMonitor, posting all work to the
 * monitor's handler so updateMuted runs on that handler's thread. The constructor sets useLegacy
 * to false, so onReceive always posts resetVolume, which passes -1 to updateMuted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class VolumeChangeReceiver extends BroadcastReceiver {
  public final VolumeMonitor owner;
  public final boolean useLegacy;

  public VolumeChangeReceiver(VolumeMonitor owner) {
    super();
    this.owner = owner;
    useLegacy = false;
  }

  public static void resetVolume(VolumeMonitor volumeMonitor) {
    volumeMonitor.updateMuted(-1);
  }

  public final void updateVolume(int stream, int newValue) {
    VolumeMonitor monitor = owner;
    // Applies only changes for the stream stored in the monitor's volumeLevel.
    if (stream == monitor.volumeLevel) {
      monitor.updateMuted(newValue);
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (useLegacy) {
      // Missing extras default to -1.
      final int stream = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
      final int streamValue =
          intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
      owner.handler.post(() -> updateVolume(stream, streamValue));
    } else {
      VolumeMonitor monitor = owner;
      monitor.handler.post(() -> resetVolume(monitor));
    }
  }
}

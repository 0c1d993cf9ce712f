/*
 * Pairs a Handler with a LoadEventListener in final fields; neither field is null-checked.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class ListenerHolder {
  public final Handler handler;
  public final LoadEventListener listener;

  public ListenerHolder(Handler handler, LoadEventListener listener) {
    this.handler = handler;
    this.listener = listener;
  }
}

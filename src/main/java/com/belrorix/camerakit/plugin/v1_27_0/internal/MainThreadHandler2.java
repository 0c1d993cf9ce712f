/*
 * Supplier that creates a new Handler bound to the main Looper on every call, so work posted to it
 * runs on the main thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler2 extends FunctionBase implements Supplier2 {
  public static final MainThreadHandler2 INSTANCE = new MainThreadHandler2();

  public MainThreadHandler2() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return new Handler(Looper.getMainLooper());
  }
}

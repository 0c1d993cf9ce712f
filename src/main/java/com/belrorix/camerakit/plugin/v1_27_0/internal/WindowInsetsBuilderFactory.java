/*
 * Returns a new empty WindowInsets.Builder per call; that class needs API 29.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.WindowInsets;

public abstract class WindowInsetsBuilderFactory {

  public static WindowInsets.Builder create() {
    return new WindowInsets.Builder();
  }

}

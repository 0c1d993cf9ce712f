/*
 * Resolves relative start and end gravity to absolute left or right for a layout direction, using
 * Android's Gravity.getAbsoluteGravity.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Gravity;

public abstract class GravityHelper {

  public static int toAbsoluteGravity(int gravity, int layoutDirection) {
    return Gravity.getAbsoluteGravity(gravity, layoutDirection);
  }
}

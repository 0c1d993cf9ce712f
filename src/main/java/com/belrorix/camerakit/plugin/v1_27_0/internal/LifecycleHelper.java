/*
 * Static helper that returns the given LifecycleRegistryOwner's Lifecycle by calling its
 * getLifecycle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleHelper {
  public static Lifecycle getLifecycle(LifecycleRegistryOwner fragment) {
    return fragment.getLifecycle();
  }
}

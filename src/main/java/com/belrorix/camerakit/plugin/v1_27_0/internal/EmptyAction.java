/*
 * Action that does nothing when run; toString returns a fixed name.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyAction implements Action3 {
  @Override
  public final void run() {
    // no-op
  }

  @Override
  public final String toString() {
    return "EmptyAction";
  }
}

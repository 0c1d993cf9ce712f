/*
 * Mutable cursor over a Buffer3 that holds a current index, starting at 0, and a limit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReadPosition {
  public int index;

  public final Buffer3 source;

  public int limit;

  public ReadPosition(Buffer3 source, int limit) {
    this.source = source;
    this.limit = limit;
  }

}

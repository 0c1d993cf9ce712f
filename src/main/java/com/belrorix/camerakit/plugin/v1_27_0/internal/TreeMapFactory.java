/*
 * Supplies a new, empty raw TreeMap on each get call, which orders its keys by their natural
 * ordering.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.TreeMap;

public final class TreeMapFactory implements com.belrorix.camerakit.plugin.v1_27_0.internal.ValueSupplier3 {
  @Override
  public final Object get() {
    return new TreeMap();
  }
}

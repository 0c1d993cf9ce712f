/*
 * Orders objects by the index keyExtractor reports for each one. Ties fall back to an alphabetical
 * comparison of their runtime class names, so different classes with the same index still get a
 * stable order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Comparator;

public final class KeyedClassComparator implements Comparator {
  public final ItemFilter keyExtractor;
  public KeyedClassComparator(
          ItemFilter keyExtractor) {
    super();
    this.keyExtractor = keyExtractor;
  }

  @Override
  public final int compare(Object o, Object o2) {
    int comparison = keyExtractor.indexOf(o) - keyExtractor.indexOf(o2);
    return comparison != 0 ? comparison : o.getClass().getName().compareTo(o2.getClass().getName());
  }
}

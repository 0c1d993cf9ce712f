/*
 * Immutable wrapper around a list made with ImmutableProtoList.copyOf. Equality compares the item
 * lists, and hashCode is the list's own hash.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class PathSet {
  public final ImmutableProtoList items;

  /**
   * Shared instance backed by the empty list.
   */
  public static final PathSet EMPTY = new PathSet(
      EmptyCollections.EMPTY_LIST);

  static {
    // Instance is created only for its side effects
    new EmptySubscriber();
  }

  public PathSet(
      List items
  ) {

    this.items = ImmutableProtoList.copyOf(items);


  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    return other != null && PathSet.class == other.getClass()
        && ListComparisons.listsEqual(items, ((PathSet) other).items);
  }


  @Override
  public final int hashCode() {
    return items.hashCode();
  }


}

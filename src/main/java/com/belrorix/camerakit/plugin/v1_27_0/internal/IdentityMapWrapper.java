/*
 * Wraps an IdentityHashMap so that keys are matched by reference while the wrapper itself compares
 * by content: equal entry counts, identical keys, and values compared through NullSafeEquals. The
 * hash is a sum over entries, so it does not depend on iteration order.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;

public final class IdentityMapWrapper {

  /**
   * A single shared empty instance that empty() uses as the starting point for builders.
   */
  public static final IdentityMapWrapper EMPTY =
      new IdentityMapWrapper(new IdentityHashMap());

  public final IdentityHashMap entries;

  public IdentityMapWrapper(IdentityHashMap entries) {

    assert entries != null;

    this.entries = entries;
  }

  public static ImmutableMapBuilder empty() {

    return new ImmutableMapBuilder(EMPTY);
  }

  @Override public boolean equals(Object o) {

    if (this == o) { return true; }
    if (o == null || getClass() != o.getClass()) { return false; }

    IdentityMapWrapper prefKey = (IdentityMapWrapper) o;

    // Comparing sizes first lets maps of different lengths fail fast, and it also makes the
    // one-way key loop below sufficient.
    if (entries.size() != prefKey.entries.size()) { return false; }

    for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
      // Because the other map is an IdentityHashMap, a key counts as present only if it is the
      // very same object.
      if (!prefKey.entries.containsKey(e.getKey())) { return false; }
      if (!NullSafeEquals.equal(
              e.getValue(), prefKey.entries.get(e.getKey()))) {
        return false;
      }
    }

    return true;
  }

  @Override public int hashCode() {

    int hash = 0;

    for (Map.Entry e : (Set<Map.Entry>) entries.entrySet()) {
      // Each entry's hash combines its key and value hashes, and these per-entry values are added
      // together. For example, entries hashing to 7 and 11 give 18 in either order.
      hash += Arrays.hashCode(new Object[] { e.getKey(), e.getValue() });
    }
    return hash;
  }

  @Override public String toString() {

    return entries.toString();
  }
}

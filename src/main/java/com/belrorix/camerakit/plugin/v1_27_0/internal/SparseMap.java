/*
 * Maps int keys to objects using two parallel arrays kept in ascending key order over the first
 * size slots, and lookups use binary search. A slot whose value is the DELETED marker counts as
 * absent. While garbage is set, gc compacts such slots away, and size, keyAt, valueAt and toString
 * call it first so indices refer only to live entries. put inserts in order, shifting later slots.
 * append has a fast path for a key larger than the current last key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class SparseMap implements Cloneable {
  /**
   * A sentinel that marks a removed slot. It is compared by identity, so no stored value can be
   * mistaken for it.
   */
  public static final Object DELETED = new Object();
  public boolean garbage;
  /**
   * Sorted ascending within 0..size-1. Slots at size and beyond hold leftover data.
   */
  public int[] keys;
  public Object[] values;
  /**
   * Counts the used slots, including any DELETED ones that gc has not yet removed.
   */
  public int size;

  public SparseMap() {
    // The default capacity of 10 is rounded by idealIntArraySize.
    this(10);
  }

  public void append(int i, Object obj) {
    int count = this.size;
    // A key that is not greater than the last key falls back to put to keep the order. With keys
    // [3, 7], append(5) inserts through put, and append(7) replaces the existing value.
    if (count != 0 && i <= this.keys[count - 1]) {
      put(i, obj);
      return;
    }
    // Compacting first may free room and avoid growing the arrays.
    if (this.garbage && count >= this.keys.length) {
      gc();
    }
    int index = this.size;
    if (index >= this.keys.length) {
      // Grows both arrays to idealIntArraySize(size + 1) and copies the old contents across.
      int newSize = ArrayHelpers.idealIntArraySize(index + 1);
      int[] newKeys = new int[newSize];
      Object[] newValues = new Object[newSize];
      int[] oldKeys = this.keys;
      System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
      Object[] oldValues = this.values;
      System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
      this.keys = newKeys;
      this.values = newValues;
    }
    this.keys[index] = i;
    this.values[index] = obj;
    this.size = index + 1;
  }

  public void clear() {
    int count = this.size;
    Object[] currentValues = this.values;
    // Values are nulled so the map no longer references them. Keys are left in place, but they lie
    // past size and are ignored.
    for (int j = 0; j < count; j++) {
      currentValues[j] = null;
    }
    this.size = 0;
    this.garbage = false;
  }

  public SparseMap clone() {
    try {
      SparseMap sparseMap = (SparseMap) super.clone();
      // Copies both arrays so the clone's inserts do not touch this map. The stored values
      // themselves are shared, not copied.
      sparseMap.keys = this.keys.clone();
      sparseMap.values = this.values.clone();
      return sparseMap;
    } catch (CloneNotSupportedException e) {
      // This class implements Cloneable, so the exception is not expected.
      throw new AssertionError(e);
    }
  }

  public final void gc() {
    int count = this.size;
    int[] currentKeys = this.keys;
    Object[] currentValues = this.values;
    int kept = 0;
    // A stable compaction. Keys [1, 2, 3] with values [a, DELETED, c] become [1, 3] with [a, c],
    // and size becomes 2.
    for (int j = 0; j < count; j++) {
      Object obj = currentValues[j];
      if (obj != DELETED) {
        if (j != kept) {
          currentKeys[kept] = currentKeys[j];
          currentValues[kept] = obj;
          // Clears the moved-from slot so it no longer holds a reference.
          currentValues[j] = null;
        }
        kept++;
      }
    }
    this.garbage = false;
    this.size = kept;
  }

  public Object get(int i) {
    return get(i, null);
  }

  public Object get(int i, Object obj) {
    // A hit on a DELETED slot returns the default, just like a missing key.
    int index = ArrayHelpers.binarySearch(this.keys, this.size, i);
    if (index >= 0) {
      Object value = this.values[index];
      if (value != DELETED) {
        return value;
      }
    }
    return obj;
  }

  public int keyAt(int i) {
    // Compacts first, so i counts only live entries. The caller must keep i within 0..size()-1.
    if (this.garbage) {
      gc();
    }
    return this.keys[i];
  }

  public void put(int i, Object obj) {
    // If the key already exists, its value is replaced and size does not change.
    int index = ArrayHelpers.binarySearch(this.keys, this.size, i);
    if (index >= 0) {
      this.values[index] = obj;
      return;
    }
    // A miss returns the complement of the insertion point. With keys [2, 5, 9], putting 6 gives
    // insertAt 2.
    int insertAt = ~index;
    int count = this.size;
    if (insertAt < count) {
      Object[] currentValues = this.values;
      // Reusing a DELETED slot at the insertion point keeps the order, since the key there was the
      // next larger one, and no shift is needed.
      if (currentValues[insertAt] == DELETED) {
        this.keys[insertAt] = i;
        currentValues[insertAt] = obj;
        return;
      }
    }
    if (this.garbage) {
      // Compacts only when the arrays are full. The insertion point is then searched again,
      // because compaction moved entries.
      if (count >= this.keys.length) {
        gc();
        insertAt = ~ArrayHelpers.binarySearch(this.keys, this.size, i);
      }
    }
    int currentSize = this.size;
    if (currentSize >= this.keys.length) {
      int newSize = ArrayHelpers.idealIntArraySize(currentSize + 1);
      int[] newKeys = new int[newSize];
      Object[] newValues = new Object[newSize];
      int[] oldKeys = this.keys;
      System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
      Object[] oldValues = this.values;
      System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
      this.keys = newKeys;
      this.values = newValues;
    }
    int sizeNow = this.size;
    // Shifts the tail right by one. In the [2, 5, 9] example, 9 moves from index 2 to index 3
    // before 6 is written at index 2.
    if (sizeNow - insertAt != 0) {
      int[] shiftedKeys = this.keys;
      int next = insertAt + 1;
      System.arraycopy(shiftedKeys, insertAt, shiftedKeys, next, sizeNow - insertAt);
      Object[] shiftedValues = this.values;
      System.arraycopy(shiftedValues, insertAt, shiftedValues, next, this.size - insertAt);
    }
    this.keys[insertAt] = i;
    this.values[insertAt] = obj;
    this.size++;
  }

  public int size() {
    // Compacts first so the count excludes DELETED slots.
    if (this.garbage) {
      gc();
    }
    return this.size;
  }

  public Object valueAt(int i) {
    if (this.garbage) {
      gc();
    }
    return this.values[i];
  }

  public String toString() {
    // Calling size() compacts first, so the loop below sees only live entries. About 28 characters
    // are reserved per entry.
    if (size() <= 0) {
      return "{}";
    }
    StringBuilder sb = new StringBuilder(this.size * 28);
    sb.append('{');
    for (int i = 0; i < this.size; i++) {
      if (i > 0) {
        sb.append(", ");
      }
      sb.append(keyAt(i));
      sb.append('=');
      Object valueAt = valueAt(i);
      // A map stored as its own value prints as a placeholder, which avoids endless recursion in
      // toString.
      if (valueAt != this) {
        sb.append(valueAt);
      } else {
        sb.append("(this Map)");
      }
    }
    sb.append('}');
    return sb.toString();
  }

  public SparseMap(int i) {
    this.garbage = false;
    // A zero capacity uses the shared empty arrays, and the first insert grows them.
    if (i == 0) {
      this.keys = ArrayHelpers.EMPTY_INTS;
      this.values = ArrayHelpers.EMPTY_OBJECTS;
    } else {
      int newSize = ArrayHelpers.idealIntArraySize(i);
      this.keys = new int[newSize];
      this.values = new Object[newSize];
    }
    this.size = 0;
  }
}

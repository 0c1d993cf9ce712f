/*
 * Read-only ListIterator over the indices 0 to size, where a subclass supplies only get(index).
 * One cursor, position, moves forward in next and backward in previous, and set and add always
 * throw UnsupportedOperationException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ListIterator;
import java.util.NoSuchElementException;

public abstract class AbstractIndexedListIterator extends ReadOnlyIterator
    implements ListIterator {

  public final int size;

  /**
   * The cursor sits between elements. next reads get(position) and then increments it, while
   * previous decrements it and then reads, so a next followed by a previous returns the same
   * element.
   */
  public int position;

  public abstract Object get(int index);

  public AbstractIndexedListIterator(int size, int position) {

    Checks.checkPositionIndex(position, size);
    this.size = size;
    this.position = position;
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final Object next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return get(position++);
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    return get(--position);
  }

  @Override
  public final int previousIndex() {
    // This is -1 when position is 0, the value ListIterator expects at the start.
    return position - 1;
  }

  /**
   * Not supported. Always throws UnsupportedOperationException.
   */
  @Override
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }

  /**
   * Not supported. Always throws UnsupportedOperationException.
   */
  @Override
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }
}

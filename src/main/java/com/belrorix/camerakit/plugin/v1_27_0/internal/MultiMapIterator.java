/*
 * Iterates every value of a map-backed multimap by walking the outer entry iterator and, inside
 * each entry, its value collection. Removal goes through the current inner iterator, drops the key
 * once its collection is empty and decrements the multimap's stored size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MultiMapIterator implements Iterator {
  public final MapBasedMultimap map;
  public final Iterator outerIterator;
  public Object currentKey;
  public Collection currentValues;
  public Iterator innerIterator;

  public MultiMapIterator(MapBasedMultimap multimap) {
    this.map = multimap;
    this.outerIterator = multimap.map.entrySet().iterator();
    this.currentKey = null;
    this.currentValues = null;
    // Starting with an empty inner iterator makes the first next() advance to the first entry.
    this.innerIterator = EmptyIterator.INSTANCE;
  }

  public final boolean hasMoreElements() {
    return this.outerIterator.hasNext() || this.innerIterator.hasNext();
  }

  public final Object nextElement() {
    // Entries are expected to hold non-empty collections, because next is called on each newly
    // fetched collection without checking it.
    if (!this.innerIterator.hasNext()) {
      Map.Entry entry = (Map.Entry) this.outerIterator.next();
      this.currentKey = entry.getKey();
      Collection collection = (Collection) entry.getValue();
      this.currentValues = collection;
      this.innerIterator = collection.iterator();
    }
    return this.innerIterator.next();
  }

  public final void removeElement() {
    this.innerIterator.remove();
    // Removing the last value of a key removes the whole entry, which keeps every stored
    // collection non-empty.
    if (this.currentValues.isEmpty()) {
      this.outerIterator.remove();
    }
    MapBasedMultimap mapBasedMultimap = this.map;
    mapBasedMultimap.size = mapBasedMultimap.size - 1;
  }

  @Override
  public final boolean hasNext() {
    return hasMoreElements();
  }

  @Override
  public final Object next() {
    return nextElement();
  }

  @Override
  public final void remove() {
    removeElement();
  }
}

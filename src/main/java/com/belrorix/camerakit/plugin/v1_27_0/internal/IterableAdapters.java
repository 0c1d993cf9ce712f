/*
 * asIterable wraps a non-null ValueIterable as a java.lang.Iterable, and each iterator() call is
 * forwarded to the wrapped object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;

public abstract class IterableAdapters extends BaseQuery {
   public static final Iterable asIterable(final ValueIterable iterable) {
      Preconditions3.checkNotNull(iterable, "<this>");
      return new Iterable() {
         @Override
         public Iterator iterator() {
            return iterable.iterator();
         }
      };
   }
}

/*
 * Predicate that passes only non-empty lists; the value must be a List, and its emptiness is
 * negated by XOR with true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.List;

public final class NonEmptyListFilter2 implements ValuePredicate {
   public static final NonEmptyListFilter2 INSTANCE = new NonEmptyListFilter2();

   @Override
   public final boolean test(Object value) {
      Collection list = (List) value;
      Intrinsics2.checkNotNullParameter(list, "it");
      return list.isEmpty() ^ true;
   }
}

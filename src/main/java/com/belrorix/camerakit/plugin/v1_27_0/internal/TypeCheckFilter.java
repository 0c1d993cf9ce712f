/*
 * Singleton predicate that passes only message factories that are FilteredMessageFactory
 * instances, subclasses included.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TypeCheckFilter implements Predicate {
   public static final TypeCheckFilter INSTANCE = new TypeCheckFilter();

   @Override
   public final boolean test(Object o) {
      BaseMessageFactory factory = (BaseMessageFactory)o;
      Intrinsics2.checkNotNullParameter(factory, "it");
      return factory instanceof FilteredMessageFactory;
   }
}

/*
 * Singleton mapper that returns the childrenProtectionActRestricted field of a non-null session
 * configuration.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueExtractor2 implements ValueMapper2 {
   public static final ValueExtractor2 INSTANCE = new ValueExtractor2();

   @Override
   public final Object apply(Object o) {
      SessionConfiguration configuration = (SessionConfiguration)o;
      Intrinsics2.checkNotNullParameter(configuration, "it");
      return configuration.childrenProtectionActRestricted;
   }
}

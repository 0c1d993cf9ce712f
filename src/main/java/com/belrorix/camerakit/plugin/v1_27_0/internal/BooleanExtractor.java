/*
 * Maps a non-null LazyValue to its value cast to Boolean; a non-Boolean value throws
 * ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanExtractor implements ValueMapper2 {
   public static final BooleanExtractor INSTANCE = new BooleanExtractor();

   @Override
   public final Object apply(Object obj) {
      LazyValue lazyValue = (LazyValue) obj;
      Preconditions5.checkNotNull(lazyValue, "");
      return (Boolean) lazyValue.get();
   }
}

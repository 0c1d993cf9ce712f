/*
 * Singleton predicate that logs how many lenses a query returned and accepts the list only when it
 * holds at least one entry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

public final class LensListFilter implements Predicate {
   public static final LensListFilter INSTANCE = new LensListFilter();

   @Override
   public final boolean test(Object value) {
      List lenses = (List) value;
      Preconditions5.checkNotNullParameter(lenses, "internalLenses");
      AbuseMonitoringLogger.dispatcher.debug("DefaultLensPrefetcher", "Query returned [" + lenses.size() + "] lenses");
      return lenses.isEmpty() ^ true;
   }
}

/*
 * Reacts to a set of removed lenses: removes them from the catalog, signals the catalog's
 * scheduler once no lenses are pending, and tells the callback whether anything was removed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Collection;
import java.util.Set;

public final class RemovalHandler extends FunctionBase implements ValueMapper4 {
   public final LensCatalog tracker;
   public final ValueMapper4 callback;

   public RemovalHandler(LensCatalog tracker, ValueMapper4 callback) {
      super(1);
      this.tracker = tracker;
      this.callback = callback;
   }

   @Override
   public final Object map(Object value) {
      Collection removed = (Set) value;
      Intrinsics2.checkNotNullParameter(removed, "removed");
      this.tracker.removeLenses(removed);
      if (this.tracker.getPendingLenses().isEmpty()) {
         this.tracker.scheduler.onNext(ZeroArityFunction.INSTANCE);
      }

      // An empty set still triggers the callback, with false.
      this.callback.map(removed.isEmpty() ^ true);
      return Unit3.INSTANCE;
   }
}

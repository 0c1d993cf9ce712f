/*
 * Removes the given lenses from the catalog and signals the catalog scheduler once no pending
 * lenses remain. It returns the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Set;

public final class StoreUpdateHandler extends FunctionBase implements ValueMapper4 {
   public final LensCatalog store;

   public StoreUpdateHandler(LensCatalog store) {
      super(1);
      this.store = store;
   }

   @Override
   public final Object map(Object o) {
      Set removed = (Set)o;
      Intrinsics2.checkNotNullParameter(removed, "removed");
      this.store.removeLenses(removed);
      // Checked after removal, so the signal is sent by any call that empties the pending lenses
      // or finds them already empty.
      if (this.store.getPendingLenses().isEmpty()) {
         this.store.scheduler.onNext(ZeroArityFunction.INSTANCE);
      }

      return UnitValue2.INSTANCE;
   }
}

/*
 * Maps a list of lenses to a single result built from their load statuses. Each lens gets an
 * observable from the loader's groupSource. These are combined through PrefetchStatusCollector,
 * filtered by FlagSelector, reduced to one emission, and exposed as a Flowable that keeps the
 * latest value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LensListMapper3 implements Function {
   public final LensPrefetcherImpl lensLoader;

   public LensListMapper3(LensPrefetcherImpl lensLoader) {
      this.lensLoader = lensLoader;
   }

   @Override
   public final Object apply(Object value) {
      List lenses = (List)value;
      Intrinsics2.checkNotNullParameter(lenses, "internalLenses");
      CacheLoader groupSource = this.lensLoader.groupSource;
      // Sized to the lens count; holds one observable per lens, in list order.
      ArrayList lensObservables = new ArrayList(lenses.size());
      Iterator iterator = lenses.iterator();

      while(iterator.hasNext()) {
         lensObservables.add((Observable2)groupSource.load((Lens)iterator.next()));
      }

      Observable2 flags = Observable2.combineLatest(lensObservables, new PrefetchStatusCollector(lenses)).filter(FlagSelector.instance);
      Observable3 emission = new SingleValueEmission(flags);
      // The same (FALSE, empty list) option is used for both fallbacks below.
      Boolean initial = Boolean.FALSE;
      List empty = EmptyList.INSTANCE;
      // The first result once no lens loads: whether every lens is downloaded; (false, empty) when the
      // statuses end first or fail.
      return emission.toFlowable(BackpressureMode.LATEST).defaultIfEmpty(new LensOption(initial, empty)).onErrorReturnItem(new LensOption(initial, empty));
   }
}

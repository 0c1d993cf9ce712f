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
      ArrayList lensObservables = new ArrayList(lenses.size());
      Iterator iterator = lenses.iterator();

      while(iterator.hasNext()) {
         lensObservables.add((Observable3)groupSource.load((Lens)iterator.next()));
      }

      Observable4 flags = Observable3.combine(lensObservables, new PrefetchStatusCollector(lenses)).convert(FlagSelector.instance);
      Observable3 emission = new SingleValueEmission(flags);
      Boolean initial = Boolean.FALSE;
      EmptyList empty = EmptyList.INSTANCE;
      return emission.withOption(new LensOption(initial, empty)).orElse(new LensOption(initial, empty));
   }
}

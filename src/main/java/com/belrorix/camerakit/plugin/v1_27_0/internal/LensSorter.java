package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class LensSorter implements BinaryFunction {
   public final PriorityDownloadTransformer sorter;

   public LensSorter(PriorityDownloadTransformer sorter) {
      this.sorter = sorter;
   }

   @Override
   public final Object apply(Object o, Object o1) {
      List lenses = (List)o;
      DownloadPriority priority = (DownloadPriority)o1;
      Intrinsics2.checkNotNullParameter(lenses, "lenses");
      Intrinsics2.checkNotNullParameter(priority, "priority");
      Object result;
      // Empty lenses bypass the sorter entirely and yield the shared EmptyList instance regardless
      // of priority.
      if (lenses.isEmpty()) {
         result = EmptyList.INSTANCE;
      } else {
         result = (List)this.sorter.target.combine(lenses, priority);
      }

      return result;
   }

   /**
    * Orders the lenses by the download priority: the lens it names first, then the ones it lists
    * next, then the others as given. Lenses are matched by the key keyOf gives.
    */
   public static final List sort(List lenses, AbstractProtoBase priority, ValueMapper2 keyOf) {
      if (!(priority instanceof DownloadRequest)) {
         return lenses;
      }
      DownloadRequest request = (DownloadRequest)priority;
      Map byKey = new LinkedHashMap();
      for (Object item : lenses) {
         byKey.put(keyOf.apply(item), item);
      }
      List ordered = new ArrayList(lenses.size());
      LensTransformApplier.moveFirst(byKey, request.lensId, ordered);
      for (Object id : request.nextLensIds) {
         LensTransformApplier.moveFirst(byKey, id, ordered);
      }
      ordered.addAll(byKey.values());
      return ordered;
   }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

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
}

/*
 * Monitor for lens filter statistics that only stores its inputs: the observable lens core,
 * schedulers, a dispose-on-close holder and a request interval with its unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.FilterStatistic;

import java.util.concurrent.TimeUnit;

public final class LensFilterStatisticMonitor implements FilterStatistic.Monitor {
   public final DisposeOnClose disposeOnClose;
   public final Observable2 observableLensCore;
   /**
    * Despite its name, this holds the interval in requestIntervalUnit, which need not be
    * milliseconds.
    */
   public final long requestIntervalMillis;
   public final TimeUnit requestIntervalUnit;
   public final SchedulerProvider3 schedulers;

   public LensFilterStatisticMonitor(Observable2 observableLensCore, SchedulerProvider3 qualifiedSchedulers, DisposeOnClose disposeOnClose, long requestInterval, TimeUnit filterStatisticRequestIntervalTimeUnit) {
      Intrinsics2.checkNotNullParameter(observableLensCore, "observableLensCore");
      Intrinsics2.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
      Intrinsics2.checkNotNullParameter(disposeOnClose, "disposeOnClose");
      Intrinsics2.checkNotNullParameter(filterStatisticRequestIntervalTimeUnit, "filterStatisticRequestIntervalTimeUnit");
      this.observableLensCore = observableLensCore;
      this.schedulers = qualifiedSchedulers;
      this.disposeOnClose = disposeOnClose;
      this.requestIntervalMillis = requestInterval;
      this.requestIntervalUnit = filterStatisticRequestIntervalTimeUnit;
   }

   // Substitutes default values for the parameters flagged in defaultsMask.
   public LensFilterStatisticMonitor(Observable2 observableLensCore, SchedulerProvider3 qualifiedSchedulers, DisposeOnClose disposeOnClose, long requestInterval, TimeUnit requestIntervalUnit, int defaultsMask, EventBase marker) {
      // Mask value 8 swaps in 500 for the interval and mask value 16 swaps in milliseconds; e.g.
      // mask 24 gives 500 ms whatever was passed, mask 8 gives 500 in the passed unit. Other mask
      // bits and the marker are ignored.
      this(observableLensCore, qualifiedSchedulers, disposeOnClose, (defaultsMask & 8) != 0 ? 500L : requestInterval,
            (defaultsMask & 16) != 0 ? TimeUnit.MILLISECONDS : requestIntervalUnit);
   }
}

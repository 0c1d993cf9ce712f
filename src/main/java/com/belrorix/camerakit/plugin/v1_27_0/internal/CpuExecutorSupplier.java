/*
 * Each invoke creates a new scheduled thread pool sized by the config's CPU pool size.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class CpuExecutorSupplier extends FunctionBase implements Function02 {
   public CpuExecutorSupplier(DisposableSchedulersProvider config) {
      super(0);
      this.config = config;
   }

   @Override
   public final Object invoke() {
      DisposableSchedulersProvider config = this.config;
      // The thread factory comes from the config's scheduler, given the name prefix plus "-cpu"
      // and the number 10; e.g. prefix "camera" yields "camera-cpu".
      return new ScheduledThreadPoolExecutor(config.cpuPoolSize,
            (ThreadFactory)config.scheduler.combine(NameConcat.concat(new StringBuilder(), this.config.namePrefix, "-cpu"), Integer.valueOf(10)));
   }

   public final DisposableSchedulersProvider config;
}

/*
 * Builds a new ScheduledThreadPoolExecutor on each get call. It is sized by config.networkPoolSize
 * and uses a thread factory obtained from config.scheduler.combine with the name prefix plus
 * "-idle" and the value 5.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ScheduledExecutorProvider extends ArityLambda implements ValueProducer {
   public final DisposableSchedulersProvider config;

   public ScheduledExecutorProvider(DisposableSchedulersProvider config) {
      // Declares zero arity.
      super(0);
      this.config = config;
   }

   @Override
   public final Object get() {
      int poolSize = this.config.networkPoolSize;
      ThreadFactory threadFactory = (ThreadFactory) this.config.scheduler.combine(
              NameConcat.concat(new StringBuilder(), this.config.namePrefix, "-idle"), Integer.valueOf(5));
      return new ScheduledThreadPoolExecutor(poolSize, threadFactory);
   }
}

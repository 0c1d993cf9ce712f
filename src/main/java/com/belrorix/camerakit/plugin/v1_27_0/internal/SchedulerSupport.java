/*
 * Builds single-threaded scheduled executors whose removal of cancelled tasks follows one flag,
 * read once from the rx3.purge-enabled system property.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public abstract class SchedulerSupport {

      public static final boolean PURGE_ENABLED = readPurgeEnabled(new SystemPropertyReader());


      public static ScheduledThreadPoolExecutor createExecutor(ThreadFactory threadFactory) {
            ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, threadFactory);

            // When enabled, cancelled tasks leave the queue at once instead of waiting out their
            // delay.
            exec.setRemoveOnCancelPolicy(PURGE_ENABLED);

            return exec;
      }

      public static boolean readPurgeEnabled(SystemPropertyReader accessor) {
            String purgeKey = "rx3.purge-enabled";

            try {
                  String value = System.getProperty(purgeKey);
                  // A missing property or a failure reading it enables purging; otherwise only the
                  // exact string true enables it, so TRUE disables it.
                  if (value == null) {
                        return true;
                  }
                  return "true".equals(value);
            } catch (Throwable ex) {
                  ErrorReporter2.throwIfFatal(ex);
                  return true;
            }
      }
}

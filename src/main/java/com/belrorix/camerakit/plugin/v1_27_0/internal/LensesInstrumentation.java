/*
 * Supplies native instrumentation delegates: a logger and a fixed profiler listener. The logger
 * publishes every message, paired with its level, to a static subject that logEvents wraps.
 * Messages are also written to debug output, but only while loggingEnabled is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.InstrumentationDelegatesFactory;
import com.looksery.sdk.Logger;
import com.looksery.sdk.listener.ProfilerEventListener;

public final class LensesInstrumentation implements InstrumentationDelegatesFactory {
   public static final LensesInstrumentation INSTANCE = new LensesInstrumentation();
   /**
    * Volatile, so a change made on one thread is seen by log calls on other threads.
    */
   public static volatile boolean loggingEnabled;
   public static final LensCoreSubjectProvider logEvents;
   public static final PublishSubject2 logSubject;

   static {
      PublishSubject2 subject = new PublishSubject2();
      logSubject = subject;
      logEvents = new LensCoreSubjectProvider(subject);
   }

   public static final void log(Logger.LogLevel level, String message) {
      logSubject.onNext(new ObjectPair(level, message));
      if (loggingEnabled) {
         AbuseMonitoringLogger.dispatcher.debug("LensesNative", message);
      }

   }

   @Override
   public final Logger newLogger() {
      // Every logger returned shares the same static subject and the same flag.
      return LensesInstrumentation::log;
   }

   @Override
   public final ProfilerEventListener newProfilerEventListener() {
      return TraceProfilerListener.INSTANCE;
   }
}

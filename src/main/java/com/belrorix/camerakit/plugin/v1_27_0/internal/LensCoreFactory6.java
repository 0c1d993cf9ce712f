/*
 * Each get call builds a new DefaultPerformanceMonitor around the stored CodecHost and logs its
 * creation at debug level under the tag "DefaultLensCore".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory6 extends FunctionBase
    implements Supplier2 {
  public final CodecHost source;

  public LensCoreFactory6(CodecHost lensPerformanceLogger) {
    super(0);
    this.source = lensPerformanceLogger;
  }

  @Override
  public final Object get() {
    CodecHost lensPerformanceLogger = this.source;
    DefaultPerformanceMonitor fakeLensCore = new DefaultPerformanceMonitor(lensPerformanceLogger);
    AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + fakeLensCore);
    return fakeLensCore;
  }
}

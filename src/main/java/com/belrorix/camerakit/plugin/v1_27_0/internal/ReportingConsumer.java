/*
 * Consumer that calls DelayScheduler.runWithConfig with the stored registry, ErrorInfo and
 * ConfigKey, plus null as the last argument. The value it receives goes only to
 * Checks2.requireNull and is not passed on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReportingConsumer implements ValueConsumer2 {
  public final ConcurrentRegistry context;
  public final ErrorInfo listener;
  public final ConfigKey callback;

  public ReportingConsumer(ConcurrentRegistry context, ErrorInfo listener, ConfigKey callback) {
    this.context = context;
    this.listener = listener;
    this.callback = callback;
  }

  @Override public final void accept(Object value) {
    ConcurrentRegistry context = this.context;
    ErrorInfo listener = this.listener;
    ConfigKey callback = this.callback;
    Checks2.requireNull(value);
    DelayScheduler.runWithConfig(context, listener, callback, null);
  }
}

/*
 * Turns each (lens id, memory usage) pair into an EstimatedMemoryUsageChanged profiler event,
 * stamped with the clock's current time in milliseconds, and passes it to the event sink.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class MemoryUsageConsumer implements ErrorConsumer2 {

  public final ValueCallback eventSink;
  public final Clock clock;

  public MemoryUsageConsumer(Clock clock, ValueCallback eventSink) {
    this.eventSink = eventSink;
    this.clock = clock;
  }

  public final void consume(LensOption pair) {
    Intrinsics2.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
    NonBlankText lensId = (NonBlankText) pair.getFirst();
    // Any Number is accepted and truncated by intValue, e.g. 2.9 becomes 2.
    int memoryUsage = ((Number) pair.getSecond()).intValue();
    this.eventSink
        .accept2(
            new Profiler.Event.Lenses.EstimatedMemoryUsageChanged(
                lensId.getText(), memoryUsage, this.clock.now(TimeUnit.MILLISECONDS)));
  }

  @Override
  public final void accept(Object o) {
    consume((LensOption) o);
  }
}

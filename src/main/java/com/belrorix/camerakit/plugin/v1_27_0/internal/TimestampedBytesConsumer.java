/*
 * Wraps each incoming byte array with the wall-clock time in milliseconds at which it arrived,
 * then hands the resulting TimestampedEvent to the upstream callback given at construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.TimeUnit;

public final class TimestampedBytesConsumer implements Consumer {
  public final ValueCallback upstream;

  public TimestampedBytesConsumer(EventQueueHandler upstream) {
    this.upstream = upstream;
  }

  @Override
  public final void accept(Object obj) {
    byte[] bytes = (byte[]) obj;
    ValueCallback valueCallback = this.upstream;
    long currentTime = WallClock.INSTANCE.now(TimeUnit.MILLISECONDS);
    Preconditions5.checkNotNullExpressionValue(bytes, "bytes");
    valueCallback.accept2(new TimestampedEvent(currentTime, bytes));
  }
}

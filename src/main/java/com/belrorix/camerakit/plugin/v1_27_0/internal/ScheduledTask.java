/*
 * Action that, when run, calls CodecHost.release with the stored target and delayMillis.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledTask implements Action3 {

  public final CodecHost target;
  public final long delayMillis;

  public ScheduledTask(CodecHost target, long delayMillis) {
    this.target = target;
    this.delayMillis = delayMillis;
  }

  @Override public final void run() {
    CodecHost.release(target, delayMillis);
  }
}

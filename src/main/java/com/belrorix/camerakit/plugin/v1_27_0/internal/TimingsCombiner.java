/*
 * Uses the Boolean input only for a null check and returns the merge of two publishers from
 * timingsProvider: "videoRecordingTimings" with true and "previewTimings" with false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimingsCombiner
    implements ValueMapper2 {
  public final BinaryFunction2 timingsProvider;

  public TimingsCombiner(PrefixedCombiner prefixedCombiner) {
    this.timingsProvider = prefixedCombiner;
  }

  @Override
  public final Object apply(Object isReady) {
    Boolean it = (Boolean) isReady;

    Preconditions5.checkNotNull(it, "it");
    return Observable2.merge(
        (Publisher2) timingsProvider.combine(true, "videoRecordingTimings"),
        (Publisher2) timingsProvider.combine(false, "previewTimings"));
  }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Timed metric can be calculated given at least starting and ending session event timestamps.
 */
public enum TimedMetric {
  /**
   * Audio recorder start delay, measured from the signal to start until it has started.
   */
   AUDIO_RECORDER_START_DELAY(SessionState.SIGNAL_TO_START, SessionState.STARTED),
  /**
   * Shares its start event with the start delay, so this duration also includes that delay.
   */
  RECORDING_DURATION(SessionState.SIGNAL_TO_START, SessionState.STOPPED);

  private final SessionState startEvent;
  private final SessionState endEvent;

  /**
   * Both events are needed to compute the metric as the span between them.
   */
  private TimedMetric(SessionState startEvent, SessionState endEvent) {
    this.startEvent = startEvent;
    this.endEvent = endEvent;
  }

  public final SessionState getStartEvent() {
    return startEvent;
  }

  public final SessionState getEndEvent() {
    return endEvent;
  }
}

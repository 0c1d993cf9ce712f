/*
 * Mutable holder for a start time, an end time and a finished flag, with no logic of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimingState {

  public long startTime;

  public long endTime;

  public boolean finished;
}

/*
 * Builds a status text saying whether the owning AudioRecorderSource has stopped; the flag is read
 * each time invoke runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class StopStatusMessage extends LambdaBase
  implements Function0
{
  public final AudioRecorderSource owner;

  public StopStatusMessage(AudioRecorderSource paramAudioRecorderSource) { super(0); this.owner = paramAudioRecorderSource; }

  @Override
  public final Object invoke() {
    return "Stop, isStopped: " + this.owner.stopped.get();
  }
}

/*
 * Builds the log text for a stopped audio recording as a no-argument function, so the string is
 * only assembled when invoke is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class AudioRecordingStopLogger extends LambdaBase implements Function0
{
  public final AudioRecorderSource recorder;

  public AudioRecordingStopLogger( AudioRecorderSource recorder )
  {
    // LambdaBase receives 0, matching the zero arguments that invoke takes.
    super( 0 );
    this.recorder = recorder;
  }

  @Override
  public Object invoke()
  {
    // Reads totalFrames when invoked, not when constructed, so the message shows the recorder's
    // count at the moment the text is built.
    return "Audio recording is stopped, totalBytesSent: " + recorder.totalFrames;
  }
}

/*
 * Deferred log-message producer: invoke builds the text about starting only the audio encoder and
 * reads the encoder's isAudioEncoderStarted flag each time it is called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Builds the log message for starting only the audio encoder.
 */
public final class AudioEncoderStartLog
        extends LambdaBase
        implements NoArgFunction
{
    public final RecordingEncoder encoder;

    public AudioEncoderStartLog( RecordingEncoder encoder )
    {
        super( 0 );
        this.encoder = encoder;
    }

    @Override
    public final Object invoke()
    {
        StringBuilder sb  =  new StringBuilder();
        sb.append("Start audio encoder only, isAudioEncoderStarted: " );
        // The flag is read when invoke runs, not when this object is built, so the text shows the
        // encoder's state at logging time.
        sb.append(encoder.isAudioEncoderStarted);

        return sb.toString();
    }
}

/*
 * When invoked, it clears the encoder's pending input and output counts, sets lastInputTimeUs to
 * -1 and drops the output format. It then wraps a new EncoderCodecCallback for that encoder in a
 * CodecCallbackHandler, installs it on the codec with the encoder's handler, marks the session
 * ASYNC and starts the session. The result is UnitValue.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import kotlin.jvm.functions.Function0;

public final class CameraRestartTask extends LambdaBase implements Function0 {
    public final AsyncMediaEncoder camera;

    public CameraRestartTask(AsyncMediaEncoder asyncMediaEncoder) {
        super(0);
        this.camera = asyncMediaEncoder;
    }

    @Override
    public final Object invoke() {
        AsyncMediaEncoder encoder = this.camera;
        Logger3.logger.debug("");
        // The counters and format are reset before the new callback is attached and the codec
        // started, so callbacks after the restart do not build on the previous run's values.
        encoder.pendingInputCount = 0;
        encoder.pendingOutputCount = 0;
        encoder.lastInputTimeUs = -1L;
        encoder.outputFormat = null;
        CodecSession codecSession = encoder.getCodecSession();
        CodecCallback callback = new EncoderCodecCallback(encoder);
        Handler handler = encoder.handler;
        // switch the codec to asynchronous callbacks on the encoder's handler before starting it again
        codecSession.codec.setFrameRenderedListener(new CodecCallbackHandler(codecSession, callback), handler);
        codecSession.mode = CodecMode.ASYNC;
        encoder.getCodecSession().start();
        return UnitValue.INSTANCE;
    }
}

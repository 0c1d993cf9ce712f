package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;

/**
 * An encoder's side of its codec: outputs and format changes go to the encoder's output sink (an
 * output is given back to the codec at once while there is none), the end of the stream completes
 * the encoder, and a codec error fails it.
 */
public final class EncoderCodecCallback implements CodecCallback {
    public final AsyncMediaEncoder encoder;

    public EncoderCodecCallback(AsyncMediaEncoder encoder) {
        Preconditions3.checkNotNullParameter(encoder, "encoder");
        this.encoder = encoder;
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        // Buffer input is queued by whoever feeds the encoder: it gets the free buffer through
        // onInputReady.
        encoder.pendingInputCount++;
        ((PublishSubject2) encoder.onInputReady.getValue())
            .onNext(new AsyncSignalElement(new CodecInputData(encoder.getCodecSession(), index)));
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        if (AsyncMediaEncoder.isKeyFrame(encoder, info.flags)) {
            encoder.lastKeyFrameTimeUs = info.presentationTimeUs;
        }
        if (!AsyncMediaEncoder.isCodecConfig(encoder, info.flags) && info.size > 0) {
            info.presentationTimeUs = ((Number) encoder.outputTimestampModifier.invoke(
                    info.presentationTimeUs, encoder.lastInputTimeUs)).longValue();
        }
        synchronized (encoder.outputQueue) {
            encoder.outputQueue.emit(info.presentationTimeUs);
        }
        CacheOwner sink = encoder.outputSink;
        if (sink != null) {
            sink.write(new AsyncSignalElement(new OutputBufferEvent(encoder.getCodecSession(), index, info)));
        } else {
            encoder.getCodecSession().releaseOutputBuffer(index);
        }
        if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            encoder.eosReceived = true;
            encoder.getPayload().onComplete();
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        encoder.outputFormat = format;
        CacheOwner sink = encoder.outputSink;
        if (sink != null) {
            sink.write(new FormatChangeSignal(format));
        }
    }

    @Override
    public final void onError(MediaCodec codec, Exception error) {
        encoder.getPayload().onError(error);
    }
}

/*
 * Handles one item from a codec output stream for a muxing session. Output buffers are written to
 * the session's muxer, a format change adds its track when the muxer lacks one of that type, and
 * anything else passes straight through. Each handled item raises the session's processed count
 * and is emitted to its output. A fetched buffer is also released to the codec and optionally
 * timed. Any throwable leaves invoke unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function0;

public final class SampleWriter extends Lambda implements Function0<Object> {
    public final AbstractBase2 input;
    public final CacheOwner session;

    public SampleWriter(AbstractBase2 input, CacheOwner session) {
        super(0);
        this.input = input;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        try {
            MediaFormat mediaFormat;
            AbstractBase2 sample = input;
            if (sample instanceof AsyncSignalElement) {
                OutputBufferEvent info = (OutputBufferEvent) ((AsyncSignalElement) sample).element;
                CodecSession decoder = info.codec;
                int index = info.index;
                MediaCodec.BufferInfo bufferInfo = info.bufferInfo;
                (decoder).getClass();
                ByteBuffer outputBuffer = null;
                try {
                    // The index is resolved before fetching. A negative position leaves the buffer
                    // null, and the item is then neither released, counted nor emitted.
                    int position = decoder.resolveOutputIndex(index);
                    if (position >= 0) {
                        outputBuffer = decoder.codec.getOutputBuffer(position);
                    }
                } catch (Exception e) {
                    // Failures are rethrown wrapped and tagged with the get-output-buffer
                    // operation.
                    throw decoder.wrapError(
                            CodecOperation.CODEC_GET_OUTPUT_BUFFER,
                            e.getMessage(),
                            e);
                }
                ByteBuffer buffer = outputBuffer;
                if (buffer != null) {
                    // The start time is taken before waiting on the write condition, so the
                    // recorded time includes that wait.
                    long writeStartTime = SystemClock.elapsedRealtime();
                    MediaCodec.BufferInfo bufferInfo2 = bufferInfo;
                    // Empty buffers skip the muxer but are still timed, released, counted and
                    // emitted.
                    if (bufferInfo2.size != 0) {
                        MediaMuxerSink muxer = (MediaMuxerSink) session.muxer.getValue();
                        MediaType2 mediaType = session.trackType;
                        MediaCodec.BufferInfo info2 = info.bufferInfo;
                        ParameterChecks.requireNonNull(mediaType, "track");
                        ParameterChecks.requireNonNull(buffer, "buffer");
                        ParameterChecks.requireNonNull(info2, "info");
                        MediaMuxerSink muxer2 = muxer;
                        // Blocks on the muxer's write condition with a limit of 10000. If it does
                        // not report open, a MessageException carrying the muxer's state is
                        // thrown.
                        boolean allowed = muxer2.writeCondition.block(10000L);
                        MediaType2 mediaType2 = mediaType;
                        ByteBuffer buffer2 = buffer;
                        MediaCodec.BufferInfo bufferInfo3 = info2;
                        if (allowed) {
                            // The state check and the write run under the muxer's lock, so both
                            // see the same state.
                            synchronized (muxer2) {
                                // Outside STARTED the buffer is only logged, not written, yet it
                                // is still released, counted and emitted below.
                                if (muxer2.state != LifecycleState2.STARTED) {
                                    LifecycleState2 lifecycleState2 = muxer2.state;
                                    Object[] argArray2 = new Object[1];
                                    Object argArray3 = lifecycleState2;
                                    argArray2[0] = argArray3;
                                    MediaLogger.logFormatted("Muxer not in started state during writing %s", argArray2);
                                } else if ((bufferInfo3.flags & 2) != 0) {
                                    // Codec config buffer
                                    muxer2.writeCodecConfig(mediaType2, buffer2, bufferInfo3);
                                } else {
                                    // Ordinary samples go through trackTimestamp before
                                    // writeSampleData.
                                    muxer2.trackTimestamp(mediaType2, bufferInfo3);
                                    muxer2.writeSampleData(mediaType2, buffer2, bufferInfo3);
                                }
                            }
                        } else {
                            StringBuilder sb = new StringBuilder();
                            throw new MessageException(sb.append("The write condition is not opened while trying to write sample data to track: ").append(mediaType2).append(", details: ").append(muxer2.describeState()).toString());
                        }
                    }
                    if (session.measureWriteTime) {
                        DurationRecorder writeTimer = (DurationRecorder) session.writeTimer.getValue();
                        writeTimer.record(SystemClock.elapsedRealtime() - writeStartTime);
                    }
                    // The buffer is released only after the muxer call returns, so it is not
                    // handed back to the codec mid-write.
                    decoder.releaseOutputBuffer(index);
                    CacheOwner cacheOwner = session;
                    cacheOwner.processedCount++;
                    cacheOwner.output.emit(input);
                }
            } else if (sample instanceof FormatChangeSignal) {
                // This is true when the muxer already has a track of this session's type, or when
                // the type is neither VIDEO nor AUDIO; in that case the format is only passed on.
                if ((session.trackType != MediaType2.VIDEO || ((MediaMuxerSink) session.muxerProvider.get()).hasVideoTrack()) && (session.trackType != MediaType2.AUDIO || ((MediaMuxerSink) session.muxerProvider.get()).hasAudioTrack())) {
                    session.processedCount++;
                    session.output.emit(input);
                } else {
                    mediaFormat = ((FormatChangeSignal) sample).format;
                    ((MediaMuxerSink) session.muxer.getValue()).addTrack(mediaFormat);
                    // Only VIDEO or AUDIO can reach this point, so the else branch is always
                    // AUDIO.
                    if (session.trackType == MediaType2.VIDEO) {
                        session.videoFormatAdded = true;
                    } else {
                        session.audioFormatAdded = true;
                    }
                    session.processedCount++;
                    session.output.emit(input);
                }
            } else {
                // Any other item is counted and forwarded untouched.
                session.processedCount++;
                session.output.emit(input);
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Wrapped codec errors and the MessageException leave invoke as they are.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Moves one captured audio frame from the recording side to a codec when invoke runs as a Kotlin
 * Function0. If bridge.running is set, it first connects a processor input to the sink. It then
 * copies the frame's PCM bytes out, hands them to the sink's frame consumer and splits them across
 * as many codec input buffers as the bridge's semaphore-guarded queue supplies. The bridge's
 * running flag, sink and queue are shared state, and the frame's pcmBuffer is released when invoke
 * ends, whether it returns or throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.AudioProcessors;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import kotlin.jvm.functions.Function0;

public final class AudioRecordingPump extends Lambda implements Function0<Object> {
    public final AudioRecordingBridge bridge;
    public final AudioData frame;

    public AudioRecordingPump(AudioRecordingBridge bridge, AudioData frame) {
        super(0);
        this.bridge = bridge;
        this.frame = frame;
    }

    /**
     * Returns Unit.INSTANCE, and any Throwable, checked or not, leaves unchanged through
     * sneakyThrow.
     */
    @Override
    public final Object invoke() {
        try {
            AudioRecordingBridge bridge = this.bridge;
            if (bridge.running) {
                Logger3.logger.log("AudioRecordingSourceToEncoderBridge#setupAudioFrameProcessingPass");
                ArgumentChecks.checkArgumentNotNull(AudioFrameProcessingSetup.INSTANCE, "message");
                // The flag is cleared before the input is connected, so only the first pump that
                // sees it set does the setup, even if a later step fails.
                bridge.running = false;
                CameraActiveStatePublisher sink = bridge.sink;
                if (sink != null) {
                    AudioFormat2 format = new AudioFormat2(1, 2);
                    AudioRecordingOutput output = (AudioRecordingOutput) sink;
                    ArgumentChecks.checkArgumentNotNull(format, "audioFormat");
                    ProcessorInput input = new ProcessorInput(format, output);
                    output.inputConnection.set(output.processor.connectInput(input));
                }
            }
            AudioData frame = this.frame;
            // frame.size is the byte count still to send; a value of zero or less skips copying
            // and queuing, and the buffer is still released.
            int remaining = frame.size;
            if (remaining > 0) {
                byte[] bytes = new byte[remaining];
                frame.pcmBuffer.buffer().get(bytes);
                long presentationTimeUs = frame.presentationTimeUs;
                int flags = frame.flags;
                CameraActiveStatePublisher sink = bridge.sink;
                if (sink != null) {
                    AudioRecordingOutput output = (AudioRecordingOutput) sink;
                    ArgumentChecks.checkArgumentNotNull(bytes, "pcmBuffer");
                    // The sample count passed is half the byte count, for example 960 bytes gives
                    // 480.
                    output.frameConsumer.accept(AudioProcessors.inputFrameFrom(bytes, remaining / 2));
                }
                // Copies the PCM bytes into as many codec input buffers as needed.
                int chunk;
                // Each pass fills one codec input buffer. With 4096 bytes and a buffer that has
                // 3000 bytes remaining, the first pass copies 3000 bytes from offset 0 and the
                // second copies 1096 bytes from offset 3000, because the offset is bytes.length
                // minus remaining.
                for (; remaining > 0; remaining -= chunk) {
                    SemaphoreQueue queue = bridge.queue;
                    // A permit is taken before each remove, so the pending list is read only after
                    // a slot has been signalled to the queue.
                    queue.semaphore.acquire();
                    CodecInputData input = (CodecInputData) queue.pending.remove();
                    CodecSession codec = input.codec;
                    int index = input.index;
                    ByteBuffer inputBuffer;
                    try {
                        // A negative resolved index leaves the buffer null, which ends in the
                        // CodecException below; any exception while fetching is wrapped with the
                        // CODEC_GET_INPUT_BUFFER operation.
                        int codecIndex = codec.resolveInputIndex(index);
                        if (codecIndex < 0) {
                            inputBuffer = null;
                        } else {
                            inputBuffer = codec.codec.getInputBuffer(codecIndex);
                        }
                    } catch (Exception e) {
                        throw codec.wrapError(CodecOperation.CODEC_GET_INPUT_BUFFER, e.getMessage(), e);
                    }
                    if (inputBuffer == null) {
                        throw new CodecException("Null input buffer");
                    }
                    chunk = Math.min(remaining, inputBuffer.remaining());
                    ((Buffer) inputBuffer).position(0);
                    inputBuffer.put(bytes, bytes.length - remaining, chunk);
                    // Every chunk of one frame is queued with the same presentation time and
                    // flags.
                    codec.queueInput(input.index, chunk, presentationTimeUs, flags);
                }
                ArgumentChecks.checkArgumentNotNull(frame.pcmBuffer.buffer(), "buffer");
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            // Runs on both the normal and the exceptional path, so the frame's buffer is released
            // on every way out of invoke.
            this.frame.pcmBuffer.release();
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked Throwable be thrown undeclared; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

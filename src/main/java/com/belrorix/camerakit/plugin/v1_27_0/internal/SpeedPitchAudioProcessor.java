/*
 * Changes the speed, pitch and sample rate of interleaved 16-bit audio by running it through a
 * SonicStretcher. configure records the formats and flags the stretcher for rebuilding. flush then
 * creates or clears the stretcher, but only while the processor is active. queueInput copies
 * samples into the stretcher. getOutput drains processed frames into a reusable direct buffer.
 * queueEndOfStream pads the input with silence so the tail gets processed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

public final class SpeedPitchAudioProcessor implements AudioProcessor2 {
    public ByteBuffer outputBuffer;
    public boolean inputEnded;
    public long outputBytes;
    public float pitch;
    public AudioFormat inputFormat;
    public ShortBuffer shortOutputBuffer;
    public float speed;
    public boolean pendingConfigure;
    public AudioFormat outputFormat;
    /**
     * A value of -1 means no override, so configure keeps the input sample rate.
     */
    public int outputSampleRate;
    public AudioFormat pendingInputFormat;
    public AudioFormat pendingOutputFormat;
    public ByteBuffer pendingOutput;
    public SonicStretcher sonicStream;
    public long inputBytes;

    public SpeedPitchAudioProcessor() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat notSet = AudioFormat.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        ByteBuffer empty = AudioProcessor2.EMPTY_BUFFER;
        this.outputBuffer = empty;
        this.shortOutputBuffer = empty.asShortBuffer();
        this.pendingOutput = empty;
        this.outputSampleRate = -1;
    }

    @Override
    public final ByteBuffer getOutput() {
        int i2;
        SonicStretcher sonic = this.sonicStream;
        if (sonic != null) {
            // Gives the pending output in bytes as frames times channels times two bytes per
            // sample. For example, 100 stereo frames give 400 bytes.
            i2 = sonic.outputSize * (sonic.channelCount * 2);
            if (i2 > 0) {
                if (this.outputBuffer.capacity() < i2) {
                    // A larger direct buffer in native byte order replaces the old one only when
                    // the old one is too small. Otherwise the existing buffer is cleared and
                    // reused.
                    ByteBuffer order = ByteBuffer.allocateDirect(i2).order(ByteOrder.nativeOrder());
                    this.outputBuffer = order;
                    this.shortOutputBuffer = order.asShortBuffer();
                } else {
                    this.outputBuffer.clear();
                    this.shortOutputBuffer.clear();
                }
                ShortBuffer shortBuffer = this.shortOutputBuffer;
                // The frames copied are limited both by the room in the short view and by the
                // frames available. Leftover frames are then shifted to the front of the
                // stretcher's output array.
                int min = Math.min(shortBuffer.remaining() / sonic.channelCount, sonic.outputSize);
                shortBuffer.put(sonic.outputBuffer, 0, sonic.channelCount * min);
                sonic.outputSize -= min;
                short[] sArr = sonic.outputBuffer;
                int i3 = sonic.channelCount;
                System.arraycopy(sArr, i3 * min, sArr, 0, sonic.outputSize * i3);
                this.outputBytes += (long) i2;
                this.outputBuffer.limit(i2);
                this.pendingOutput = this.outputBuffer;
            }
        }
        ByteBuffer tmp = this.pendingOutput;
        // Swapping in the empty buffer means each chunk is handed out once. A repeat call with
        // nothing left in the stretcher returns the empty buffer.
        this.pendingOutput = AudioProcessor2.EMPTY_BUFFER;
        return tmp;
    }

    @Override
    public final boolean isEnded() {
        SonicStretcher sonic;
        return this.inputEnded && ((sonic = this.sonicStream) == null || (sonic.outputSize * (sonic.channelCount * 2) == 0));
    }

    @Override
    public final boolean isActive() {
        if (this.outputFormat.sampleRate != -1) {
            // Values within 1e-4 of 1.0 count as unchanged. For example, speed 1.00005 with pitch
            // 1 and equal input and output rates leaves the processor inactive.
            if (!(Math.abs(this.speed - 1.0f) >= 1.0E-4f)
                    && !(Math.abs(this.pitch - 1.0f) >= 1.0E-4f)
                    && this.outputFormat.sampleRate == this.inputFormat.sampleRate) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void flush() {
        if (isActive()) {
            this.pendingInputFormat = this.inputFormat;
            this.pendingOutputFormat = this.outputFormat;
            if (this.pendingConfigure) {
                // A pending configure rebuilds the stretcher from the committed formats and the
                // current speed and pitch. Otherwise the existing stretcher keeps its buffers and
                // only its counters are zeroed.
                this.sonicStream = new SonicStretcher(this.pendingInputFormat.sampleRate, this.pendingInputFormat.channelCount, this.speed, this.pitch, this.pendingOutputFormat.sampleRate);
            } else {
                SonicStretcher sonic = this.sonicStream;
                if (sonic != null) {
                    sonic.inputSize = 0;
                    sonic.outputSize = 0;
                    sonic.rateSize = 0;
                    sonic.prevPeriod = 0;
                    sonic.prevMinDiff = 0;
                    sonic.skipCount = 0;
                    sonic.rateIndex = 0;
                    sonic.rateOffset = 0;
                    sonic.minDiff = 0;
                    sonic.maxDiff = 0;
                }
            }
        }
        this.pendingOutput = AudioProcessor2.EMPTY_BUFFER;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public final void queueEndOfStream() {
        int i2;
        SonicStretcher sonic = this.sonicStream;
        if (sonic != null) {
            int i3 = sonic.inputSize;
            // Computes the expected output frames: input divided by speed over pitch, plus
            // rateSize, then divided by ratio times pitch and rounded. For example, 1000 frames at
            // speed 2, pitch 1, ratio 1 and rateSize 0 add 500 to outputSize.
            float f = ((float) i3) / (sonic.speed / sonic.pitch);
            float f2 = sonic.rateSize + f;
            float f3 = sonic.ratio * sonic.pitch;
            i2 = sonic.outputSize + ((int) ((f2 / f3) + 0.5f));
            // Grows the input array to hold maxPeriod*2 more frames after the queued ones. The
            // loop below zeroes exactly that many frames times the channel count.
            sonic.inputBuffer = sonic.ensureOutputCapacity(sonic.inputBuffer, i3, (sonic.maxPeriod * 2) + i3);
            // Pad the input with silence so the remaining samples get processed
            int i4 = 0;
            int i5;
            while (true) {
                i5 = sonic.maxPeriod * 2;
                if (i4 >= i5 * sonic.channelCount) {
                    break;
                }
                sonic.inputBuffer[(sonic.channelCount * i3) + i4] = 0;
                i4++;
            }
            sonic.inputSize = i5 + sonic.inputSize;
            sonic.processInput();
            // Capping outputSize at the expected count drops the output produced from the silent
            // padding.
            if (sonic.outputSize > i2) {
                sonic.outputSize = i2;
            }
            sonic.inputSize = 0;
            sonic.skipCount = 0;
            sonic.rateSize = 0;
        }
        this.inputEnded = true;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        if (!buffer.hasRemaining()) {
            return;
        }
        SonicStretcher sonic = this.sonicStream;
        // getClass() makes queueInput throw NullPointerException when there is no stretcher, so
        // flush must have created one before any input is queued.
        sonic.getClass();
        ShortBuffer asShortBuffer = buffer.asShortBuffer();
        int remaining = buffer.remaining();
        this.inputBytes += (long) remaining;
        int remaining2 = asShortBuffer.remaining() / sonic.channelCount;
        int i2 = remaining2 * (sonic.channelCount * 2);
        sonic.inputBuffer = sonic.ensureOutputCapacity(sonic.inputBuffer, sonic.inputSize, remaining2);
        asShortBuffer.get(sonic.inputBuffer, sonic.inputSize * sonic.channelCount, i2 / 2);
        sonic.inputSize += remaining2;
        sonic.processInput();
        // The short view keeps its own position, so the byte buffer is advanced by hand to mark
        // all of its bytes as consumed.
        buffer.position(buffer.position() + remaining);
    }

    @Override
    public final void reset() {
        this.speed = 1.0f;
        this.pitch = 1.0f;
        AudioFormat notSet = AudioFormat.NOT_SET;
        this.inputFormat = notSet;
        this.outputFormat = notSet;
        this.pendingInputFormat = notSet;
        this.pendingOutputFormat = notSet;
        ByteBuffer empty = AudioProcessor2.EMPTY_BUFFER;
        this.outputBuffer = empty;
        this.shortOutputBuffer = empty.asShortBuffer();
        this.pendingOutput = empty;
        this.outputSampleRate = -1;
        this.pendingConfigure = false;
        // Unlike flush, reset drops the stretcher and the pendingConfigure flag, so configure and
        // flush are needed again before any input.
        this.sonicStream = null;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public final AudioFormat configure(AudioFormat format) throws ErrorMessage {
        // Any encoding other than 2 is rejected with an ErrorMessage that carries the format.
        if (format.encoding != 2) {
            throw new ErrorMessage(format);
        }
        int i2 = this.outputSampleRate;
        if (i2 == -1) {
            i2 = format.sampleRate;
        }
        this.inputFormat = format;
        this.outputFormat = new AudioFormat(i2, format.channelCount, 2);
        // The stretcher is not built here. The flag makes the next active flush create it with
        // these formats.
        this.pendingConfigure = true;
        return this.outputFormat;
    }
}

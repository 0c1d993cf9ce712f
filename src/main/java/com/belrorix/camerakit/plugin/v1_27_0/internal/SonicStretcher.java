/*
 * Changes the speed and pitch of interleaved 16-bit PCM audio held in short arrays, counting in
 * frames of channelCount samples. processInput finds a pitch period with findPitchPeriod, then
 * drops or repeats whole periods with linear cross-fades so that length changes by speed / pitch.
 * It then resamples the new output by ratio * pitch using linear interpolation. Leftover input,
 * pending skipCount frames and the resampler position persist in fields between calls.
 * ensureOutputCapacity grows buffers, and its result must be stored back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class SonicStretcher {
    public final int sampleRate;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float ratio;

    public final int minPeriod;
    public final int maxPeriod;
    public final int chunkSize;
    public final short[] downsampled;

    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] rateBuffer;

    /**
     * Counts of frames, not samples, held at the front of inputBuffer, outputBuffer and
     * rateBuffer.
     */
    public int inputSize;
    public int outputSize;
    public int rateSize;

    /**
     * Each findPitchPeriod call overwrites these with the average per-frame difference at the best
     * and worst lag; processInput uses the values from its last call.
     */
    public int minDiff;
    public int maxDiff;
    /**
     * Best-lag difference and period from the previous search, used to smooth the period choice.
     */
    public int prevMinDiff;
    public int prevPeriod;
    /**
     * Resampler position: rateIndex counts input frames and rateOffset counts output frames within
     * one cycle of newRate input frames.
     */
    public int rateIndex;
    public int rateOffset;
    /**
     * Frames still to be copied unchanged from input to output before the next period search; this
     * count can stay positive across calls.
     */
    public int skipCount;

    public SonicStretcher(int sampleRate, int channelCount, float speed, float pitch, int buf) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        // Combined with pitch to form the resampling rate; when buf equals sampleRate it is 1, and
        // only pitch changes the rate.
        this.ratio = ((float) sampleRate) / ((float) buf);
        // Lag search range in frames, covering 65 to 400 periods per second; at 44100 Hz this is
        // 110 to 678 frames, so chunkSize is 1356.
        this.minPeriod = sampleRate / 400;
        this.maxPeriod = sampleRate / 65;
        this.chunkSize = maxPeriod * 2;

        // Every buffer starts at chunkSize frames; downsampled holds one value per frame, and the
        // others hold channelCount interleaved samples per frame.
        this.downsampled = new short[chunkSize];
        inputBuffer = new short[chunkSize * channelCount];
        outputBuffer = new short[chunkSize * channelCount];
        rateBuffer = new short[chunkSize * channelCount];
    }

    /**
     * Returns the lag in [minPeriod, maxPeriod] whose summed absolute difference between frame i
     * and frame lag + i, for i below lag, is smallest per frame. It reads up to 2 * maxPeriod
     * values from position. position is scaled by channelCount but the inner indices are not, so
     * processInput passes only single-value data. minPeriod must be at least 1 and no larger than
     * maxPeriod, or bestPeriod stays 0 and the division below throws ArithmeticException.
     */
    public final int findPitchPeriod(short[] buf, int position, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        int minDiff = 1;
        int maxDiff = 0;

        position *= channelCount;
        for (int lag = minPeriod; lag <= maxPeriod; lag++) {
            int diff = 0;
            for (int i = 0; i < lag; i++) {
                int sI = buf[position + i];
                int sII = buf[position + lag + i];
                diff += Math.abs(sI - sII);
            }

            // Compares diff / lag with minDiff / bestPeriod by cross-multiplying instead of
            // dividing. With bestPeriod 0 and minDiff 1, the first lag always wins. E.g. diff 600
            // at lag 200 (3 per frame) beats 800 at 200 (4 per frame).
            if (diff * bestPeriod < minDiff * lag) {
                minDiff = diff;
                bestPeriod = lag;
            }
            // Same test for the worst lag; from maxDiff 0, any nonzero diff replaces it, and if
            // every diff is 0, worstPeriod stays 255 and maxDiff stays 0.
            if (diff * worstPeriod > maxDiff * lag) {
                maxDiff = diff;
                worstPeriod = lag;
            }
        }

        this.minDiff = minDiff / bestPeriod;
        this.maxDiff = maxDiff / worstPeriod;

        return bestPeriod;
    }

    public final void processInput() {
        // Output frames present on entry; only frames added after this mark are resampled below.
        final int remainingOutputSize = outputSize;

        float speedLocal = speed / pitch;
        float rate = ratio * pitch;
        int scaledInputSize = inputSize;
        int position = 0;
        // Speeds within 1 ± 0.00001 take the plain copy branch instead of being stretched.
        if (speedLocal > 1.00001 || speedLocal < 0.99999) {
            // Nothing is stretched until a full chunkSize of input is buffered; shorter input
            // waits for a later call.
            if (inputSize >= chunkSize) {
                do {
                    if (skipCount > 0) {
                        // Pending skip frames are copied unchanged, at most chunkSize per pass;
                        // continue jumps straight to the loop condition.
                        int num = Math.min(chunkSize, skipCount);

                        outputBuffer = ensureOutputCapacity(outputBuffer, outputSize, num);
                        System.arraycopy(inputBuffer, (position) * channelCount, outputBuffer,
                            outputSize * channelCount, num * channelCount);
                        outputSize += num;
                        skipCount -= num;
                        position += num;
                        continue;
                    }

                    // find lowpass filter
                    int lowpassFilterWidth = 1;
                    // E.g. 44100 Hz gives width 11, so 11 frames are averaged per value and the
                    // coarse search covers lags 10 to 61.
                    if (sampleRate > 4000) {
                        lowpassFilterWidth = sampleRate / 4000;
                    }

                    int period;

                    if (channelCount == 1 && lowpassFilterWidth == 1) {
                        period = findPitchPeriod(inputBuffer, position, minPeriod, maxPeriod);
                    } else {
                        // lowpass filter and downsample
                        int numSamples = chunkSize / lowpassFilterWidth;
                        // Averages channelCount * width consecutive interleaved samples, mixing
                        // channels and frames into one value; 44100 Hz stereo gives 22 samples per
                        // value and 123 values.
                        int samplesPerValue = channelCount * lowpassFilterWidth;
                        int value = 0;
                        int inputOffset = position * channelCount;
                        for (int i = 0; i < numSamples; i++) {
                            value = 0;
                            for (int j = 0; j < samplesPerValue; j++) {
                                value += inputBuffer[inputOffset + i * samplesPerValue + j];
                            }
                            value /= samplesPerValue;
                            downsampled[i] = (short) value;
                        }

                        // find pitch period
                        period = findPitchPeriod(downsampled, 0,
                            minPeriod / lowpassFilterWidth, maxPeriod / lowpassFilterWidth);

                        if (lowpassFilterWidth != 1) {
                            // Search for pitch in the original signal
                            int minP = period * lowpassFilterWidth - lowpassFilterWidth * 4;
                            // Refines the coarse period at full rate within ± 4 * width frames,
                            // clamped to [minPeriod, maxPeriod]; a coarse period of 30 at width 11
                            // gives 286 to 374.
                            int maxP = period * lowpassFilterWidth + lowpassFilterWidth * 4;
                            minP = minP < minPeriod ? minPeriod : minP;
                            maxP = maxP > maxPeriod ? maxPeriod : maxP;

                            if (channelCount == 1) {
                                period = findPitchPeriod(inputBuffer, position, minP,
                                    maxP);
                            } else {
                                // average the channels without downsampling to refine the period
                                lowpassFilterWidth = 1;

                                // lowpass filter and downsample
                                numSamples = chunkSize / lowpassFilterWidth;
                                // Multi-channel input is averaged across channels only, one value
                                // per frame, so findPitchPeriod again reads single values.
                                samplesPerValue = channelCount * lowpassFilterWidth;
                                value = 0;
                                for (int i = 0; i < numSamples; i++) {
                                    value = 0;
                                    for (int j = 0; j < samplesPerValue; j++) {
                                        value += inputBuffer[inputOffset + i * samplesPerValue + j];
                                    }
                                    value /= samplesPerValue;
                                    downsampled[i] = (short) value;
                                }

                                // find pitch period
                                period = findPitchPeriod(downsampled, 0, minP, maxP);
                            }
                        }
                    }

                    // find reasonable T value
                    int foundPeriod = period;
                    // If the last search shows weak contrast (maxDiff at most 3 * minDiff) and its
                    // best match is over 1.5 times worse than the previous one, the previous
                    // period is reused; prevPeriod still records the newly found period.
                    if (minDiff != 0
                        && prevPeriod != 0
                        && maxDiff <= minDiff * 3
                        && minDiff * 2 > prevMinDiff * 3) {
                        period = prevPeriod;
                    }
                    prevMinDiff = minDiff;
                    prevPeriod = foundPeriod;

                    int num;
                    if (speedLocal > 1.0) {
                        if (speedLocal >= 2.0) {
                            // From speed 2 upward, num frames cross-fade from the period at
                            // position into the next period, and num + period input frames are
                            // consumed; speed 3 and period 300 give 150 frames out from 450 in.
                            num = (int) (period / (speedLocal - 1.0F));
                        } else {
                            // Between speeds 1 and 2, one whole period is merged and skipCount
                            // frames are copied later; speed 1.5 and period 300 give 600 frames
                            // out of 900 in.
                            skipCount = (int) ((2.0F - speedLocal) * period / (speedLocal - 1.0F));
                            num = period;
                        }
                        outputBuffer =
                            ensureOutputCapacity(outputBuffer, outputSize, num);

                        for (int i0 = 0, i1 = 0; i0 < channelCount; i0++, i1++) {
                            int oi0 = outputSize * channelCount + i0;
                            int oi1 = (position + period) * channelCount + i1;
                            int pi1 = position * channelCount + i1;
                            for (int i = 0; i < num; i++) {
                                // The weight moves linearly from the frame at position to the
                                // frame one period later as i goes from 0 to num.
                                outputBuffer[oi0] = (short) (
                                    (inputBuffer[pi1] * (num - i) + inputBuffer[oi1] * i) / num);
                                oi0 += channelCount;
                                oi1 += channelCount;
                                pi1 += channelCount;
                            }
                        }
                        outputSize += num;
                        position += num + period;
                    } else {
                        if (speedLocal < 0.5f) {
                            // Below speed 0.5, a full period is copied and then num cross-faded
                            // frames follow, consuming only num; speed 0.25 and period 300 give
                            // num 100, so 400 frames out from 100 in.
                            num = (int) (period * speedLocal / (1.0F - speedLocal));
                        } else {
                            // From 0.5 to 1, num is one period, with skipCount frames copied
                            // later; speed 0.75 and period 300 give skipCount 600, so 900 frames
                            // in yield 1200 out.
                            this.skipCount = (int) ((2.0F * speedLocal - 1.0F) * period / (1.0F - speedLocal));
                            num = period;
                        }
                        outputBuffer = ensureOutputCapacity(outputBuffer, outputSize,
                            period + num);

                        System.arraycopy(inputBuffer, position * channelCount, outputBuffer,
                            outputSize * channelCount, period * channelCount);

                        for (int i0 = 0, i1 = 0; i0 < channelCount; i0++, i1++) {
                            int oi0 = (outputSize + period) * channelCount + i0;
                            int oi1 = position * channelCount + i1;
                            int pi1 = (position + period) * channelCount + i1;
                            for (int i = 0; i < num; i++) {
                                // Here the fade runs from the period after position back into the
                                // frame at position, which repeats that period.
                                outputBuffer[oi0] = (short) (
                                    (inputBuffer[pi1] * (num - i) + inputBuffer[oi1] * i) / num);
                                oi0 += channelCount;
                                oi1 += channelCount;
                                pi1 += channelCount;
                            }
                        }
                        outputSize += period + num;
                        position += num;
                    }
                } while (position + chunkSize <= scaledInputSize);

                // move unused input to start of buffer
                int remaining = inputSize - position;
                // Unconsumed input is moved to the front of inputBuffer so the next call continues
                // from it.
                System.arraycopy(inputBuffer, position * channelCount, inputBuffer, 0,
                    remaining * channelCount);
                inputSize = remaining;
            }
        } else {
            // speed is effectively 1: pass the input straight to the output
            outputBuffer = ensureOutputCapacity(outputBuffer, remainingOutputSize, inputSize);
            System.arraycopy(inputBuffer, 0, outputBuffer, outputSize * channelCount,
                channelCount * inputSize);
            outputSize += inputSize;
            inputSize = 0;
        }

        // resample back down
        if (rate != 1.0f && outputSize != remainingOutputSize) {
            // halve both rates until the products below stay small enough
            int newRate = sampleRate;
            int oldRate = (int) (sampleRate / rate);
            // Halving both rates keeps products such as (rateIndex + 1) * oldRate within int
            // range; 44100 Hz at rate 2 ends at newRate 11025 and oldRate 5512.
            while (newRate > 0x4000 || oldRate > 0x4000) {
                newRate /= 2;
                oldRate /= 2;
            }

            int num = outputSize - remainingOutputSize;

            // The new output is moved to the end of rateBuffer and outputSize drops back to the
            // entry mark, so resampled frames replace it.
            rateBuffer = ensureOutputCapacity(rateBuffer, rateSize, num);
            System.arraycopy(outputBuffer,  remainingOutputSize * channelCount, rateBuffer,
                rateSize * channelCount, num * channelCount);
            outputSize = remainingOutputSize;
            rateSize += num;

            // linear interpolation between neighbouring frames
            int samplesIn = 0;
            // Stops one frame short because each output frame interpolates between a frame and its
            // successor; the last frame waits in rateBuffer for the next call.
            while (samplesIn < rateSize - 1) {
                // Emits output frames whose position rateOffset * newRate lies before the next
                // input frame at (rateIndex + 1) * oldRate, so newRate input frames yield oldRate
                // output frames; with newRate 2 and oldRate 1, two inputs give one output.
                while (((rateIndex + 1) * oldRate) > (rateOffset * newRate)) {
                    outputBuffer =
                        ensureOutputCapacity(outputBuffer, outputSize, 1);

                    for (int ci = 0; ci < channelCount; ci++) {
                        int i = outputSize * channelCount + ci;
                        int si0 = samplesIn * channelCount + ci;
                        int si1 = (samplesIn + 1) * channelCount + ci;
                        short value0 = rateBuffer[si0];
                        short value1 = rateBuffer[si1];
                        int offset0 = rateOffset * newRate;
                        int division = (rateIndex + 1) * oldRate - offset0;
                        int divisor = (rateIndex + 1) * oldRate - rateIndex * oldRate;
                        // division is the distance to the next input frame and divisor reduces to
                        // oldRate, so value1 gains weight as the output frame nears the next input
                        // frame.
                        outputBuffer[i] = (short) (
                            (value0 * division + value1 * (divisor - division)) / divisor);
                    }
                    rateOffset++;
                    outputSize++;
                }
                rateIndex++;
                // After a full cycle of newRate input frames, exactly oldRate frames must have
                // been emitted; both counters then reset so the products stay small.
                if (rateIndex == newRate) {
                    rateIndex = 0;
                    Preconditions7.checkState(rateOffset == oldRate);
                    rateOffset = 0;
                }
                samplesIn++;
            }

            if (samplesIn != 0) {
                System.arraycopy(rateBuffer, samplesIn * channelCount, rateBuffer, 0,
                    (rateSize - samplesIn) * channelCount);
                rateSize -= samplesIn;
            }
        }
    }

    /**
     * Returns buffer itself if size plus the requested frames fit its frame capacity; otherwise it
     * returns a copy grown to 1.5 times the old frame count plus the request, e.g. 1356 stereo
     * frames grow to (2034 + n) * 2 shorts.
     */
    public final short[] ensureOutputCapacity(short[] buffer, int size, int bytesToWrite) {
        int current = buffer.length / channelCount;
        if (size + bytesToWrite <= current) {
            return buffer;
        }
        int newSize = ((current * 3) / 2 + bytesToWrite) * channelCount;
        return Arrays.copyOf(buffer, newSize);
    }

}

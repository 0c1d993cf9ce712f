package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

/**
 * Trims silent regions from 16-bit PCM audio input.
 *
 * <p>By default silence trimming is disabled.
 */
public final class SilenceTrimmer extends AbstractAudioProcessor {

  /** The duration of input required to determine whether there is a silence region. */
  public final long INPUT_WINDOW_US;

  /** The duration of output required to respond to a detected silence region. */
  public final long OUTPUT_OVERLAP_US;

  /** The minimum amplitude for a 16-bit sample to be considered non-silent. */
  public final short SILENCE_THRESHOLD;

  private static final int STATE_NO_SILENCE = 0;
  private static final int STATE_MAYBE_SILENCE = 1;
  private static final int STATE_SILENCE = 2;

  public boolean enabled;

  public int inputFill;
  public int overlapSize;
  public int state;
  public boolean hasOutput;
  public long processedFrames;

  public int channelCount; // bytes per frame, as the sizes and offsets below are in bytes
  public byte[] inputBuffer;
  public byte[] outputBuffer;

  public SilenceTrimmer() {
    this(0);
  }

  public SilenceTrimmer(int unused) {
    INPUT_WINDOW_US = 150_000;
    OUTPUT_OVERLAP_US = 20_000;
    SILENCE_THRESHOLD = 1024;
    inputBuffer = SampleConstants.EMPTY_BYTES;
    outputBuffer = SampleConstants.EMPTY_BYTES;
  }

  @Override
  public boolean isActive() {
    return enabled;
  }

  @Override
  public AudioFormat onConfigure(AudioFormat inputAudioFormat) throws ErrorMessage {
    if (inputAudioFormat.encoding != /* 16-bit PCM */ 2) {
      throw new ErrorMessage(inputAudioFormat);
    }
    return enabled ? inputAudioFormat : AudioFormat.NOT_SET;
  }

  @Override
  public void onFlush() {
    if (enabled) {
      channelCount = activeInputFormat.bytesPerFrame;
      int inputWindowSize =
          ((int) (INPUT_WINDOW_US * activeInputFormat.sampleRate / 1_000_000)) * channelCount;
      if (inputBuffer.length != inputWindowSize) {
        inputBuffer = new byte[inputWindowSize];
      }
      overlapSize =
          ((int) (OUTPUT_OVERLAP_US * activeInputFormat.sampleRate / 1_000_000)) * channelCount;
      if (outputBuffer.length != overlapSize) {
        outputBuffer = new byte[overlapSize];
      }
    }
    state = STATE_NO_SILENCE;
    processedFrames = 0;
    inputFill = 0;
    hasOutput = false;
  }

  @Override
  public void onReset() {
    enabled = false;
    overlapSize = 0;
    inputBuffer = SampleConstants.EMPTY_BYTES;
    outputBuffer = SampleConstants.EMPTY_BYTES;
  }


  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    while (inputBuffer.hasRemaining() && !super.outputBuffer.hasRemaining()) {
      switch (state) {
        case STATE_NO_SILENCE:
          processNoSilence(inputBuffer);
          break;
        case STATE_MAYBE_SILENCE:
          processMaybeSilence(inputBuffer);
          break;
        case STATE_SILENCE:
          processSilence(inputBuffer);
          break;
        default:
          throw new IllegalStateException();
      }
    }
  }

  @Override
  public void onQueueEndOfStream() {
    if (inputFill > 0) {
      // We haven't received enough input to determine whether to end a suspected silence region.
      replaceOutputBuffer(inputFill).put(inputBuffer, 0, inputFill).flip();
      if (inputFill > 0) {
        hasOutput = true;
      }
    }
    if (!hasOutput) {
      // Output is all silence, so add the overlap to ensure overall size is correct.
      processedFrames += overlapSize / channelCount;
    }
  }

  /**
   * Processes input data when the trimmer is in {@link #STATE_NO_SILENCE}.
   *
   * <p>At most one input window of {@code inputBuffer} is examined. Data up to the end of the last
   * non-silent sample are copied to the output buffer; if the examined data are all silent the
   * state changes to {@link #STATE_MAYBE_SILENCE}.
   *
   * @param inputBuffer Buffer containing input data.
   */
  private void processNoSilence(ByteBuffer inputBuffer) {
    // Keep copy of the end of limit of the buffer.
    int inputBufferLimit = inputBuffer.limit();

    // Limit input buffer to receive at most 'inputWindowSize' bytes.
    inputBuffer.limit(Math.min(inputBufferLimit, inputBuffer.position() + this.inputBuffer.length));
    int trimOffset = findSilenceEnd(inputBuffer);
    if (trimOffset == inputBuffer.position()) {
      state = STATE_MAYBE_SILENCE;
    } else {
      // Trim silence.
      inputBuffer.limit(trimOffset);
      int remaining = inputBuffer.remaining();
      replaceOutputBuffer(remaining).put(inputBuffer).flip();
      if (remaining > 0) {
        hasOutput = true;
      }
    }

    // Restore original input buffer end marker before returning.
    inputBuffer.limit(inputBufferLimit);
  }

  /**
   * Processes input data when the trimmer is in {@link #STATE_MAYBE_SILENCE}.
   *
   * <p>Silent samples are copied to the internal {@link #inputBuffer}. If non-silence arrives
   * before that buffer is full, its contents are written to the output buffer and the state
   * changes to {@link #STATE_NO_SILENCE}. If the buffer fills up, the state changes to {@link
   * #STATE_SILENCE}.
   *
   * @param inputBuffer Buffer containing input data.
   */
  private void processMaybeSilence(ByteBuffer inputBuffer) {
    int limit = inputBuffer.limit();
    int noiseLimit = findNoiseLimit(inputBuffer);
    int maybeSilenceInputSize = noiseLimit - inputBuffer.position();
    int maybeSilenceBufferRemaining = this.inputBuffer.length - inputFill;
    if (noiseLimit < limit && maybeSilenceInputSize < maybeSilenceBufferRemaining) {
      // The maybe silence ended, so output what's in the buffer.
      replaceOutputBuffer(inputFill).put(this.inputBuffer, 0, inputFill).flip();
      if (inputFill > 0) {
        hasOutput = true;
      }
      // Prepare for decision making on the next maybe silence region.
      inputFill = 0;
      state = STATE_NO_SILENCE;
      return;
    }
    int bytesToWrite = Math.min(maybeSilenceInputSize, maybeSilenceBufferRemaining);
    inputBuffer.limit(inputBuffer.position() + bytesToWrite);
    inputBuffer.get(this.inputBuffer, inputFill, bytesToWrite);
    inputFill += bytesToWrite;

    if (inputFill == this.inputBuffer.length) {
      // We've encountered a consistent period of silence exceeding INPUT_WINDOW_US.
      if (hasOutput) {
        // Output the overlap, we don't want to trim ending silence if it's in the middle of output.
        replaceOutputBuffer(overlapSize).put(this.inputBuffer, 0, overlapSize).flip();
        if (overlapSize > 0) {
          hasOutput = true;
        }
        processedFrames += (inputFill - 2 * overlapSize) / channelCount;
      } else {
        // Discard the input audio, it's all silence.
        processedFrames += (inputFill - overlapSize) / channelCount;
      }
      copyToOverlap(inputBuffer, this.inputBuffer, inputFill);
      inputFill = 0;
      state = STATE_SILENCE;
    }

    inputBuffer.limit(limit);
  }

  private void processSilence(ByteBuffer inputBuffer) {
    int limit = inputBuffer.limit();
    int noiseLimit = findNoiseLimit(inputBuffer);
    inputBuffer.limit(noiseLimit);
    processedFrames += inputBuffer.remaining() / channelCount;
    copyToOverlap(inputBuffer, outputBuffer, overlapSize);
    if (noiseLimit < limit) {
      // Output the overlap, since we're transitioning out of silence.
      replaceOutputBuffer(overlapSize).put(outputBuffer, 0, overlapSize).flip();
      if (overlapSize > 0) {
        hasOutput = true;
      }
      state = STATE_NO_SILENCE;
    }
    inputBuffer.limit(limit);
  }

  /**
   * Sets outputBuffer to the last 'overlapSize' bytes of the first {@code sourceSize} bytes of
   * {@code source} followed by the remaining data of {@code buffer}. Modifies buffer's position.
   */
  private void copyToOverlap(ByteBuffer buffer, byte[] source, int sourceSize) {
    // Keep as much as needed from the tail of the source, shifted to the start of outputBuffer.
    int copySize = Math.min(buffer.remaining(), overlapSize);
    int remainingSize = overlapSize - copySize;
    System.arraycopy(source, sourceSize - remainingSize, outputBuffer, 0, remainingSize);
    // Copy in the tail of the buffer.
    buffer.position(buffer.limit() - copySize);
    buffer.get(outputBuffer, remainingSize, copySize);
  }

  /**
   * Returns the frame-aligned end of the last non-silent sample in {@code buffer}, or its position
   * if all of it is silent.
   */
  private int findSilenceEnd(ByteBuffer buffer) {
    for (int i = buffer.limit() - 2; i >= buffer.position(); i -= 2) {
      if (Math.abs(buffer.getShort(i)) > SILENCE_THRESHOLD) {
        return i / channelCount * channelCount + channelCount;
      }
    }
    return buffer.position();
  }

  /**
   * Returns the frame-aligned start of the first non-silent sample from the {@code buffer}'s
   * position on, or its limit if all of it is silent.
   */
  private int findNoiseLimit(ByteBuffer buffer) {
    for (int i = buffer.position(); i < buffer.limit(); i += 2) {
      if (Math.abs(buffer.getShort(i)) > SILENCE_THRESHOLD) {
        return i / channelCount * channelCount;
      }
    }
    return buffer.limit();
  }
}

/*
 * Converts audio of several input encodings into output of encoding 2 with two bytes per sample.
 * onConfigure accepts only the six listed encodings and fixes the output format. queueInput then
 * sizes an output buffer from activeInputFormat and rewrites every input sample into two bytes.
 * Finally it marks the whole input as consumed and flips the output so it can be read.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmFormatConverter extends AbstractAudioProcessor {
  @Override
  public final AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws ErrorMessage {
    int encoding = inputAudioFormat.encoding;
    // Any other encoding is rejected with an ErrorMessage that carries the input format.
    if (encoding != 3
        && encoding != 2
        && encoding != 268435456
        && encoding != 536870912
        && encoding != 805306368
        && encoding != 4) throw new ErrorMessage(inputAudioFormat);
    // Input already in encoding 2 needs no conversion, so the method returns AudioFormat.NOT_SET.
    if (encoding == 2) return AudioFormat.NOT_SET;
    return new AudioFormat(
        inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 2);
  }

  @Override
  public final void queueInput(ByteBuffer inputBuffer) {
    int startPosition = inputBuffer.position();
    int endPosition = inputBuffer.limit();
    int size = endPosition - startPosition;
    int resampledSize;
    {
      // Output size follows input bytes per sample against two output bytes: 1 doubles the size, 2
      // keeps it, 3 gives size / 3 * 2 (12 bytes in, 8 out), and 4 halves it.
      switch (activeInputFormat.encoding) {
        case 4:
          resampledSize = size / 2;
          break;
        case 3:
          resampledSize = size * 2;
          break;
        case 268435456:
          resampledSize = size;
          break;
        case 536870912:
          resampledSize = size / 3 * 2;
          break;
        case 805306368:
          resampledSize = size / 2;
          break;
        default:
          throw new IllegalStateException();
      }
    }
    ByteBuffer buffer = replaceOutputBuffer(resampledSize);
    switch (activeInputFormat.encoding) {
      case 2:
        throw new IllegalStateException();
      case 3:
        while (startPosition < endPosition) {
          buffer.put((byte) 0);
          // One input byte becomes two: a zero low byte, then the unsigned byte minus 128 as the
          // high byte, so 0xFF gives 0x00, 0x7F.
          buffer.put((byte) ((inputBuffer.get(startPosition) & 0xFF) - 128));
          startPosition++;
        }
        break;
      case 4:
        while (startPosition < endPosition) {
          // Each float is clamped to -1..1 and scaled by 32767: 0.5f gives 16383, written as 0xFF
          // then 0x3F, and 2.0f clamps to 32767.
          short sample = (short) (Math.max(-1f, Math.min(inputBuffer.getFloat(startPosition), 1f))
              * Short.MAX_VALUE);
          buffer.put((byte) (sample & 0xFF));
          buffer.put((byte) ((sample >> 8) & 0xFF));
          startPosition += 4;
        }
        break;
      case 268435456:
        while (startPosition < endPosition) {
          // The two bytes of each sample are swapped.
          buffer.put(inputBuffer.get(startPosition + 1));
          buffer.put(inputBuffer.get(startPosition));
          startPosition += 2;
        }
        break;
      case 536870912:
        while (startPosition < endPosition) {
          // Keeps bytes 1 and 2 of each three-byte sample and drops byte 0.
          buffer.put(inputBuffer.get(startPosition + 1));
          buffer.put(inputBuffer.get(startPosition + 2));
          startPosition += 3;
        }
        break;
      case 805306368:
        while (startPosition < endPosition) {
          // Keeps bytes 2 and 3 of each four-byte sample and drops bytes 0 and 1.
          buffer.put(inputBuffer.get(startPosition + 2));
          buffer.put(inputBuffer.get(startPosition + 3));
          startPosition += 4;
        }
        break;
      default:
        throw new IllegalStateException();
    }
    ((Buffer) inputBuffer).position(inputBuffer.limit());
    ((Buffer) buffer).flip();
  }
}

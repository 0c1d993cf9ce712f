package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.ByteBuffer;

/**
 * A subclass of {@link ReadOptions} that can hold multiple small packets of data.
 */
public final class BufferBatch extends ReadOptions {

  /**
   * Default maximum number of packets this batch is allowed to hold.
   */
  private static final int MAX_SAMPLE_COUNT = 32;
  /**
   * Determines the maximum number of bytes this batch is allowed to hold.
   */
  private static final int MAX_PAYLOAD_BUFFER_SIZE = 3072000;

  /**
   * The limit can be changed per instance; it applies only from the second packet on.
   */
  public int maxCount = MAX_SAMPLE_COUNT;

  public int count;
  public long lastTimestamp;

  public BufferBatch() {
    super(2);
  }

  /**
   * Attempts to append the data contained in {@code source}.
   *
   * <p>If data has been appended and it is the first packet, this object's timestamp is updated
   * to the timestamp of {@code source}.
   *
   * @param source the source buffer to append
   * @return whether {@code source} was appended
   */
  public final boolean tryAppend(ReadOptions source) {
    // The source must not carry any of these flags.
    Assertions.checkArgument(!source.hasFlag(1073741824));
    Assertions.checkArgument(!source.hasFlag(268435456));
    Assertions.checkArgument(!source.hasFlag(4));

    boolean canAppend;
    // The first packet is always accepted, even beyond the byte limit.
    if (count > 0) {
      if (count < maxCount
        && source.hasFlag(Integer.MIN_VALUE) == hasFlag(Integer.MIN_VALUE)) {
        ByteBuffer pendingData = source.data;
        if (pendingData == null || data == null) {
          canAppend = true;
        } else {
          // For example, position 3,071,000 plus 1,000 pending bytes equals the limit and is
          // accepted; one more byte is rejected.
          canAppend =
            data.position() + pendingData.remaining() <= MAX_PAYLOAD_BUFFER_SIZE;
        }
      } else {
        canAppend = false;
      }
    } else {
      canAppend = true;
    }
    if (!canAppend) {
      return false;
    }

    count++;

    // The batch takes its timestamp, and flag 1, only from its first packet.
    if (count == 1) {
      timestamp = source.timestamp;
      if (source.hasFlag(1)) {
        flags = 1;
      }
    }
    if (source.hasFlag(Integer.MIN_VALUE)) {
      flags = Integer.MIN_VALUE;
    }

    ByteBuffer sourceData = source.data;
    if (sourceData != null) {
      allocate(sourceData.remaining());
      data.put(sourceData);
    }

    // Tracks the timestamp of the most recently appended packet.
    lastTimestamp = source.timestamp;
    return true;
  }

  @Override
  public final void reset() {
    super.reset();
    // The packet count starts again from zero, so the next append counts as the first.
    count = 0;
  }

}

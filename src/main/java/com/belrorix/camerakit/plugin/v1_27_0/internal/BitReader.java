package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Wraps a byte array, providing a set of methods for parsing data from it. Numbers are read
 * with the most significant bits first.
 */
public final class BitReader {

  public byte[] data;
  public int limit;
  public int bitPosition;
  public int bytePosition;

  /** Creates a new instance that initially has no data. */
  public BitReader() {
    data = SampleConstants.EMPTY_BYTE_ARRAY;
  }
  
  /**
   * Creates a new instance that uses {@code data} as its underlying data.
   *
   * @param data The array to wrap.
   */
  public BitReader(byte[] data) {
    this(data, data.length);
  }

  /**
   * Creates a new instance that uses {@code data} as its underlying data.
   *
   * @param data The array to wrap.
   * @param limit The limit (exclusive) of the data.
   */
  public BitReader(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
  }

  /**
   * Reads a single bit.
   *
   * @return Whether the bit was set.
   * @throws IllegalStateException If there aren't enough bits remaining to read a single bit.
   */
  public final boolean readBit() {
    boolean returnValue = (data[bytePosition] & (0x80 >> bitPosition)) != 0;
    if (++bitPosition == 8) {
      bitPosition = 0;
      ++bytePosition;
    }
    StateChecks.checkState(bytePosition >= 0 && (bytePosition < limit
        || (bytePosition == limit && bitPosition == 0)));
    return returnValue;
  }

  /**
   * Reads up to 32 bits.
   *
   * @param numBits The number of bits to read.
   * @return The read value, interpreting the bits as the least significant bits of a positive
   *     integer.
   * @throws IllegalStateException If there aren't enough bits remaining to read {@code numBits}
   *     bits.
   */
  public final int readBits(int numBits) {
    if (numBits == 0) {
      return 0;
    }
    int returnValue = 0;
    bitPosition += numBits;
    while (bitPosition > 8) {
      bitPosition -= 8;
      returnValue |= (data[bytePosition++] & 0xFF) << bitPosition;
    }

    returnValue |= (data[bytePosition] & 0xFF) >> (8 - bitPosition);

    returnValue &= 0xFFFFFFFF >>> (32 - numBits);
    if (bitPosition == 8) {
      bitPosition = 0;
      bytePosition++;
    }
    StateChecks.checkState(bytePosition >= 0 && (bytePosition < limit
        || (bytePosition == limit && bitPosition == 0)));
    return returnValue;
  }
  
  /** Reads a 36-bit value: 4 high bits followed by 32 low bits. */
  public final long readLong() {
    int high = readBits(4);
    int low = readBits(32);
    return (high & 0xFFFFFFFFL) << 32 | low & 0xFFFFFFFFL;
  }

  /** Sets the reader's position in bits. */
  public final void setPosition(int position) {
    this.bytePosition = position / 8;
    this.bitPosition = position - (bytePosition * 8);
    StateChecks.checkState(bytePosition >= 0 && (bytePosition < limit
        || (bytePosition == limit && bitPosition == 0)));
  }

}

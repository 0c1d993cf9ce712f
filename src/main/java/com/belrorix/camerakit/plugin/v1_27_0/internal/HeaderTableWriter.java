package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Writes HPACK prefix integers and keeps a dynamic header table limited to 4096 bytes.
 */
public final class HeaderTableWriter {
  public int entryCount;
  public int dynamicTableByteCount;
  public HttpHeader[] declaredHeaders = new HttpHeader[8];
  public int head = declaredHeaders.length - 1;
  public final Buffer3 out;

  public HeaderTableWriter(Buffer3 out) {
    this(out, 0);
  }

  /** Writes i as a prefix integer with the given mask, or-ed with the bits in b. */
  public final void encodeInteger(int i, int mask, int b) {
    // Example with mask 31: 10 fits in one byte; 1337 writes 31, then 1306 as 7-bit groups 0x9a
    // and 0x0a.
    if (i < mask) {
      out.writeByte(b | i);
    } else {
      out.writeByte(b | mask);
      i -= mask;
      while (i >= 0x80) {
        out.writeByte(0x80 | (i & 0x7f));
        i >>>= 7;
      }
      out.writeByte(i);
    }
  }

  /**
   * An entry larger than the whole 4096-byte table empties the table and is not stored.
   */
  public final void addEntry(HttpHeader entry) {
    int delta = entry.hpackSize;
    if (delta > 4096) {
      Arrays.fill(this.declaredHeaders, null);
      head = this.declaredHeaders.length - 1;
      entryCount = 0;
      dynamicTableByteCount = 0;
      return;
    }

    // Evict headers to the required length.
    int bytesToRecover = (dynamicTableByteCount + delta) - 4096;
    if (bytesToRecover > 0) {
      int entriesToEvict = 0;
      // Evicts from the array end, where the oldest entries sit; new entries go in at head, which
      // moves left.
      for (int j = declaredHeaders.length - 1; j >= head && bytesToRecover > 0; j--) {
        int size = declaredHeaders[j].hpackSize;
        bytesToRecover -= size;
        dynamicTableByteCount -= size;
        entryCount--;
        entriesToEvict++;
      }
      // Move headers to the right.
      System.arraycopy(declaredHeaders, head + 1, declaredHeaders, head + 1 + entriesToEvict, entryCount);
      head += entriesToEvict;
    }

    if ((entryCount + 1) > this.declaredHeaders.length) { // Need to grow the dynamic table.
      HttpHeader array[] = new HttpHeader[this.declaredHeaders.length * 2];
      // Old entries land in the upper half of the doubled array, so head restarts just below them.
      System.arraycopy(this.declaredHeaders, 0, array, this.declaredHeaders.length, this.declaredHeaders.length);
      head = this.declaredHeaders.length - 1;
      this.declaredHeaders = array;
    }

    this.declaredHeaders[(head--)] = entry;
    entryCount++;
    dynamicTableByteCount += delta;
  }

  public HeaderTableWriter(Buffer3 out, int flags) {
    this.out = out;
  }
}

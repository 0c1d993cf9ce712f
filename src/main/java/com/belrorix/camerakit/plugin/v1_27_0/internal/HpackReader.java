/*
 * Decodes HPACK header-block primitives from a buffered source: prefix-coded integers, literal or
 * Huffman-coded strings, and a dynamic header table bounded in bytes. The table array fills from
 * its end toward index 0, and headTableIndex marks the next free slot. The newest entry therefore
 * sits just above that slot, and eviction works from the array's tail, the oldest end. insertEntry
 * logs every header in headerEntries, evicts just enough old bytes to fit the new entry, and
 * doubles the array when it is full.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackReader {

    /**
     * Buffered wrapper over the constructor's input; every read in this class goes through it.
     */
    public final RealBufferedInput source;
    // Every inserted entry, in insertion order
    public final ArrayList headerEntries;

    public HttpHeader[] dynamicTable = new HttpHeader[8];
    // Array is populated back to front, so new entries always have lowest index.
    public int headTableIndex = dynamicTable.length - 1;
    // Number of occupied entries in dynamicTable
    public int dynamicTableCount = 0;
    // Number of bytes in dynamicTable occupied by header entries
    public int dynamicTableBytes = 0;
    /**
     * Starts at 4096 like settingsTableSize, but eviction here checks only settingsTableSize.
     */
    public int maxDynamicTableSize;
    // Byte limit that the dynamic table is kept within
    public int settingsTableSize;

    /**
     * Removes oldest entries until at least the given number of bytes is freed, and returns how
     * many were removed; zero or a negative amount frees nothing. For example, with 40 and 60
     * bytes at the tail and a request for 50, both are removed, since 40 alone is not enough.
     */
    public int evictEntries(int i) {
      int i2 = 0;

      if (i > 0) {
        int length = dynamicTable.length - 1;

        while (true) {
          if (length < headTableIndex || i <= 0) {
            break;
          }

          HttpHeader[] headerEntries = this.dynamicTable;
          int entrySize = headerEntries[length].hpackSize;

          i -= entrySize;
          this.dynamicTableBytes -= entrySize;
          this.dynamicTableCount--;

          i2++;
          length--;
        }

        HttpHeader[] headerEntries2 = this.dynamicTable;
        int i4 = this.headTableIndex;
        // Shifts the surviving entries toward the tail by the number removed, so they stay
        // contiguous at the end of the array.
        System.arraycopy(headerEntries2, i4 + 1, headerEntries2, i4 + 1 + i2, this.dynamicTableCount);

        this.headTableIndex += i2;
      }

      return i2;
    }

    /**
     * Reads an integer with a prefix, where i2 is the prefix mask. A value below the mask is
     * returned directly. Otherwise 7-bit continuation groups are added, lowest first, until a byte
     * without the high bit. For example, mask 31 with bytes 31, 0x9A, 0x0A gives 31 + 26 + (10 <<
     * 7) = 1337.
     */
    public int readInt(int i, int i2) {
      int r2 = i & i2;
      if (r2 < i2) {
        return r2;
      }
      int i3 = i2;
      int i4 = 0;
      while (true) {
        int r4 = source.readByte() & 255;
        if ((r4 & 128) == 0) {
          return i3 + (r4 << i4);
        }
        i3 += (r4 & 127) << i4;
        i4 += 7;
      }
    }

    public ByteString2 readString() {
      int readByte = source.readByte() & 255;
      // The high bit of the first byte flags Huffman coding, and its low 7 bits start the
      // prefix-coded byte length.
      boolean z = (readByte & 128) == 128;
      int readInt = readInt(readByte, 127);
      if (z) {
        Huffman huffman = Huffman.INSTANCE;
        RealBufferedInput reader = this.source;
        long byteCount = readInt;
        reader.require(byteCount);
        byte[] encoded = reader.buffer.readByteArray(byteCount);
        huffman.getClass();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CodeTableNode node = huffman.root;
        int current = 0;
        int bits = 0;
        // Bits pile up in current, and each full byte selects a child at the next node level. A
        // leaf emits its symbol and consumes only its code length, leaving the extra bits for the
        // next lookup.
        for (int index = 0; index < encoded.length; index++) {
          current = current << 8 | encoded[index] & 0xff;
          bits += 8;
          while (bits >= 8) {
            node = node.children[current >>> bits - 8 & 0xff];
            if (node.children == null) {
              stream.write(node.code);
              bits -= node.codeLength;
              node = huffman.root;
              continue;
            }
            bits -= 8;
          }
        }
        // Leftover bits are left-aligned into one byte. Decoding stops at the first lookup that
        // lands on an inner node or on a code longer than the bits remaining, so trailing padding
        // is dropped.
        while (bits > 0) {
          CodeTableNode next = node.children[current << 8 - bits & 0xff];
          if (next.children != null || next.codeLength > bits) {
            break;
          }
          stream.write(next.code);
          bits -= next.codeLength;
          node = huffman.root;
        }
        byte[] decoded = stream.toByteArray();
        ByteString2 empty = ByteString2.EMPTY;
        return Bytes.wrap(decoded);
      } else {
        // A plain string is read as exactly readInt raw bytes.
        return source.readByteString(readInt);
      }
    }

    public void insertEntry(HttpHeader headerEntry) {
      headerEntries.add(headerEntry);
      int i = headerEntry.hpackSize;
      int i2 = settingsTableSize;
      // An entry larger than the whole byte limit empties the table and is not stored, though
      // headerEntries still keeps it.
      if (i > i2) {
        Arrays.fill(dynamicTable, null);
        headTableIndex = dynamicTable.length - 1;
        dynamicTableCount = 0;
        dynamicTableBytes = 0;
        return;
      }
      // Frees only the overflow. For example, with 4000 bytes used, a 200-byte entry and a limit
      // of 4096, 104 bytes must be evicted.
      evictEntries((dynamicTableBytes + i) - i2);
      int i3 = dynamicTableCount + 1;
      HttpHeader[] headerEntries = dynamicTable;
      if (i3 > headerEntries.length) {
        // The doubled array keeps the old entries in its upper half, so headTableIndex becomes the
        // old length minus one, the slot just below them.
        HttpHeader[] headerEntries2 = new HttpHeader[(headerEntries.length * 2)];
        System.arraycopy(headerEntries, 0, headerEntries2, headerEntries.length, headerEntries.length);
        headTableIndex = dynamicTable.length - 1;
        dynamicTable = headerEntries2;
      }
      int i4 = headTableIndex;
      headTableIndex = i4 - 1;
      dynamicTable[i4] = headerEntry;
      dynamicTableCount++;
      dynamicTableBytes += i;
    }

    public HpackReader(Source3 inputStream) {
      this(inputStream, 0);
    }

    /**
     * Both table limits start at 4096 bytes, and the table starts empty with room for 8 entries.
     */
    public HpackReader(Source3 inputStream, int flags) {
      this.headerEntries = new ArrayList();
      this.dynamicTableCount = 0;
      this.dynamicTableBytes = 0;
      this.maxDynamicTableSize = 4096;
      this.settingsTableSize = 4096;
      this.source = new RealBufferedInput(inputStream);
    }

}

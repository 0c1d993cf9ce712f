/*
 * Encodes header lists in HPACK form into the out buffer. writeHeaders looks each header up in the
 * static table and in a dynamic table of recently sent headers, then emits an index, a literal, or
 * a literal that is also added to the table. Literals go through writeByteString, which
 * Huffman-codes them when that is shorter, and each length or index goes through writeInt. The
 * dynamic table array fills from its end backward, so the newest entry sits at nextHeaderIndex + 1
 * and the oldest in the last slot; evicting the oldest entries keeps the byte total within
 * maxDynamicTableByteCount.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Arrays;

public final class HeaderWriter {
    /**
     * When true, the next writeHeaders call starts with table size update instructions.
     */
    public boolean emitTableSizeChange;
    public final Buffer3 out;
    /**
     * Integer.MAX_VALUE means no smaller size is pending; the value is reset to it after each size
     * update is written.
     */
    public int smallestHeaderTableSizeSetting;
    public HttpHeader[] dynamicTable;
    public int nextHeaderIndex;
    public int headerCount;
    /**
     * Sum of hpackSize over the entries now in the dynamic table.
     */
    public int dynamicTableByteCount;
    public int maxDynamicTableByteCount;

    public HeaderWriter(Buffer3 out, int i) {
        this.out = out;
        this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
        this.dynamicTable = new HttpHeader[8];
        this.nextHeaderIndex = this.dynamicTable.length - 1;
        this.headerCount = 0;
        this.dynamicTableByteCount = 0;
        this.maxDynamicTableByteCount = 4096;
    }

    public HeaderWriter(Buffer3 out) {
        this(out, 0);
    }

    /**
     * Drops entries from the oldest end until at least bytesToRecover bytes are freed, then shifts
     * the remaining entries to the end of the array. With length 8, entries at 5, 6 and 7 of 40
     * bytes each, and bytesToRecover 50, slots 7 and 6 are evicted, the entry at 5 moves to 7,
     * slots 5 and 6 become null, and nextHeaderIndex goes from 4 to 6. A zero or negative request
     * evicts nothing.
     */
    public final void evictToRecoverBytes(int bytesToRecover) {
        int toEvict = 0;
        if (bytesToRecover > 0) {
            for (int j = this.dynamicTable.length - 1; j >= this.nextHeaderIndex && bytesToRecover > 0; j--) {
                bytesToRecover -= this.dynamicTable[j].hpackSize;
                this.dynamicTableByteCount -= this.dynamicTable[j].hpackSize;
                this.headerCount--;
                toEvict++;
            }
            System.arraycopy(this.dynamicTable, this.nextHeaderIndex + 1, this.dynamicTable, this.nextHeaderIndex + 1 + toEvict, this.headerCount);
            Arrays.fill(this.dynamicTable, this.nextHeaderIndex + 1, this.nextHeaderIndex + 1 + toEvict, (Object) null);
            this.nextHeaderIndex += toEvict;
        }
        return;
    }

    public final void insertIntoDynamicTable(HttpHeader entry) {
        int delta = entry.hpackSize;
        // An entry larger than the whole table empties the table and is not stored.
        if (delta > this.maxDynamicTableByteCount) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.headerCount = 0;
            this.dynamicTableByteCount = 0;
            return;
        }
        // A non-positive result means the entry already fits and nothing is evicted.
        evictToRecoverBytes(this.dynamicTableByteCount + delta - this.maxDynamicTableByteCount);
        // When every slot is full the array doubles, with the old entries copied into its upper
        // half; from length 8 they occupy 8 to 15 and nextHeaderIndex becomes 7, which keeps the
        // newest-to-oldest order.
        if (this.headerCount + 1 > this.dynamicTable.length) {
            HttpHeader[] doubled = new HttpHeader[this.dynamicTable.length * 2];
            System.arraycopy(this.dynamicTable, 0, doubled, this.dynamicTable.length, this.dynamicTable.length);
            this.nextHeaderIndex = this.dynamicTable.length - 1;
            this.dynamicTable = doubled;
        }
        int i = this.nextHeaderIndex;
        this.nextHeaderIndex = i - 1;
        this.dynamicTable[i] = entry;
        this.headerCount++;
        this.dynamicTableByteCount += delta;
    }

    /**
     * Writes a length-prefixed string and uses Huffman coding only when it saves bytes.
     */
    public final void writeByteString(ByteString2 data) {
        if (Huffman.INSTANCE == null) {
            throw null;
        }
        long bitLength = 0;
        for (int i = 0; i < data.size(); i++) {
            bitLength += (long) Huffman.CODE_LENGTHS[data.byteAt(i) & 0xff];
        }
        // Huffman-encode only when the encoded form is shorter.
        if (((int) ((bitLength + 7) >> 3)) < data.size()) {
            Buffer3 buffer = new Buffer3();
            if (Huffman.INSTANCE == null) {
                throw null;
            }
            long accumulator = 0;
            int accumulatorBits = 0;
            for (int i = 0; i < data.size(); i++) {
                int b = data.byteAt(i) & 0xff;
                int code = Huffman.CODES[b];
                int codeBits = Huffman.CODE_LENGTHS[b];
                // Codes are appended most significant bit first, and each completed byte is taken
                // from the top of the pending bits.
                accumulator <<= codeBits;
                accumulator |= code;
                accumulatorBits += codeBits;
                while (accumulatorBits >= 8) {
                    accumulatorBits -= 8;
                    buffer.writeByte((int) (accumulator >> accumulatorBits));
                }
            }
            // A partial last byte is filled with 1 bits: with 3 pending bits, the accumulator
            // shifts left by 5 and ORs in 255 >>> 3, which is 31.
            if (accumulatorBits > 0) {
                accumulator <<= 8 - accumulatorBits;
                accumulator |= 255 >>> accumulatorBits;
                buffer.writeByte((int) accumulator);
            }
            ByteString2 encoded = buffer.readByteString(buffer.size);
            // The length has a 7-bit prefix, and flag 128 marks Huffman data; the raw branch uses
            // flag 0.
            writeInt(encoded.size(), 127, 128);
            data = encoded;
        } else {
            writeInt(data.size(), 127, 0);
        }
        data.write(this.out, data.size());
    }

    public final void writeHeaders(ArrayList<HttpHeader> headerBlock) {
        // With a size change pending, the smallest size seen is sent first if it was below the
        // current maximum, then the current maximum, each with a 5-bit prefix and flag 32.
        if (this.emitTableSizeChange) {
            if (this.smallestHeaderTableSizeSetting < this.maxDynamicTableByteCount) {
                writeInt(this.smallestHeaderTableSizeSetting, 31, 32);
            }
            this.emitTableSizeChange = false;
            this.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
            writeInt(this.maxDynamicTableByteCount, 31, 32);
        }
        int j = headerBlock.size();
        for (int k = 0; k < j; k++) {
            HttpHeader headerField = headerBlock.get(k);
            ByteString2 name = headerField.name.toAsciiLowercase();
            ByteString2 value = headerField.value;
            int headerIndex = -1;
            int nameIndex = -1;
            // Static indices are stored 0-based and used 1-based here.
            Integer staticIndex = StaticHeaderTable.NAME_TO_INDEX.get(name);
            if (staticIndex != null) {
                nameIndex = staticIndex.intValue() + 1;
                // Value matches are tried only for names at 1-based index 2 through 7, against
                // that entry and the one after it.
                if (nameIndex > 1 && nameIndex < 8) {
                    if (Timeouts.areEqual(StaticHeaderTable.ENTRIES[nameIndex - 1].value, value)) {
                        headerIndex = nameIndex;
                    } else if (Timeouts.areEqual(StaticHeaderTable.ENTRIES[nameIndex].value, value)) {
                        headerIndex = nameIndex + 1;
                    }
                }
            }
            if (headerIndex == -1) {
                // Dynamic indices follow the static table, so the newest entry at nextHeaderIndex
                // + 1 gets static length + 1. A name-only match is kept only when the static table
                // had none.
                for (int dynamicTableIndex = this.nextHeaderIndex + 1; dynamicTableIndex < this.dynamicTable.length; dynamicTableIndex++) {
                    if (Timeouts.areEqual(this.dynamicTable[dynamicTableIndex].name, name)) {
                        if (Timeouts.areEqual(this.dynamicTable[dynamicTableIndex].value, value)) {
                            headerIndex = (dynamicTableIndex - this.nextHeaderIndex) + StaticHeaderTable.ENTRIES.length;
                            break;
                        } else if (nameIndex == -1) {
                            nameIndex = (dynamicTableIndex - this.nextHeaderIndex) + StaticHeaderTable.ENTRIES.length;
                        }
                    }
                }
            }
            // Four outcomes: a full match is sent as an index with flag 128; an unknown name is
            // sent as two literals after byte 64 and added to the table; a pseudo-header name
            // other than INDEXED_PSEUDO_NAME reuses the name index with a 4-bit prefix; any other
            // known name is sent with a 6-bit index and flag 64 and added.
            if (headerIndex != -1) {
                writeInt(headerIndex, 127, 128);
            } else if (nameIndex == -1) {
                this.out.writeByte(64);
                writeByteString(name);
                writeByteString(value);
                insertIntoDynamicTable(headerField);
            } else if (name.startsWith(HttpHeader.PSEUDO_PREFIX, HttpHeader.PSEUDO_PREFIX.data.length) && !HttpHeader.INDEXED_PSEUDO_NAME.equals(name)) {
                // Other pseudo headers are written without being added to the table.
                writeInt(nameIndex, 15, 0);
                writeByteString(value);
            } else {
                writeInt(nameIndex, 63, 64);
                writeByteString(value);
                insertIntoDynamicTable(headerField);
            }
        }
        return;
    }

    /**
     * Writes value with the prefix width given by prefixMask, ORed with the flag bits. A value
     * equal to or above the mask fills the prefix and continues in 7-bit groups, low bits first,
     * with 128 as the continuation bit: 1337 with mask 31 and flag 0 gives bytes 31, 154, 10.
     */
    public final void writeInt(int value, int prefixMask, int bits) {
        if (value < prefixMask) {
            this.out.writeByte(bits | value);
            return;
        }
        this.out.writeByte(bits | prefixMask);
        int value2 = value - prefixMask;
        while (value2 >= 128) {
            this.out.writeByte((value2 & 127) | 128);
            value2 >>>= 7;
        }
        this.out.writeByte(value2);
    }
}

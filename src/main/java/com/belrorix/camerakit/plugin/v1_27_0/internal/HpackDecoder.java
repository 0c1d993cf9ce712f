/*
 * Decodes HPACK header data from a buffered byte source and keeps a dynamic header table bounded
 * by maxTableSize bytes. The table array fills from its end toward index 0, so the newest entry
 * sits just after nextInsertIndex and the oldest at the last index. readVarInt and readString
 * parse prefixed integers and literal or Huffman-coded strings, and insertEntry records each
 * header.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackDecoder {
    public final ArrayList headers;
    public final RealBufferedInput source;
    public final int headerTableSizeLimit;
    public int maxTableSize;
    public HttpHeader[] dynamicTable;
    /**
     * Next free slot; live entries occupy nextInsertIndex+1 through the array's last index.
     */
    public int nextInsertIndex;
    public int dynamicTableCount;
    public int dynamicTableSize;

    public HpackDecoder(Source3 byteSource) {
        this(byteSource, 0);
    }

    /**
     * Removes entries from the array's end, oldest first, until at least bytesToRecover bytes are
     * freed, and returns how many were removed. For example, needing 60 bytes with oldest entries
     * of 50 and 40 removes both, because 50 alone leaves 10 still owed.
     */
    public final int evict(int bytesToRecover) {
        int firstIndex;
        int evicted = 0;
        if (bytesToRecover <= 0) {
            return 0;
        }
        int index = this.dynamicTable.length - 1;
        while (true) {
            firstIndex = this.nextInsertIndex;
            if (index < firstIndex || bytesToRecover <= 0) {
                break;
            }
            int entrySize = this.dynamicTable[index].hpackSize;
            bytesToRecover -= entrySize;
            this.dynamicTableSize -= entrySize;
            this.dynamicTableCount--;
            evicted++;
            index--;
        }
        HttpHeader[] table = this.dynamicTable;
        int from = firstIndex + 1;
        // Shifts the surviving entries up by the evicted count, so they again end at the array's
        // last index.
        System.arraycopy(table, from, table, from + evicted, this.dynamicTableCount);
        this.nextInsertIndex += evicted;
        return evicted;
    }

    /**
     * Reads an HPACK integer. Prefix bits below prefixMask are the value itself; otherwise 7-bit
     * groups follow, lowest first, and a set high bit means more bytes follow. With mask 31, a
     * first byte whose five low bits are all set, followed by bytes 154 and 10, gives 31 + 26 +
     * (10 << 7) = 1337.
     */
    public final int readVarInt(int firstByte, int prefixMask) {
        int prefix = firstByte & prefixMask;
        if (prefix < prefixMask) {
            return prefix;
        }
        int shift = 0;
        while (true) {
            int next = this.source.readByte() & 255;
            if ((next & 128) == 0) {
                return prefixMask + (next << shift);
            }
            prefixMask += (next & 127) << shift;
            shift += 7;
        }
    }

    public final ByteString2 readString() {
        boolean huffmanEncoded;
        int firstByte = this.source.readByte() & 255;
        // The high bit marks Huffman coding; the other seven bits start the length, which
        // readVarInt completes.
        if ((firstByte & 128) == 128) {
            huffmanEncoded = true;
        } else {
            huffmanEncoded = false;
        }
        int length = readVarInt(firstByte, 127);
        if (huffmanEncoded) {
            Huffman huffmanCodec = Huffman.INSTANCE;
            RealBufferedInput bufferedSource = this.source;
            long byteCount = length;
            bufferedSource.require(byteCount);
            byte[] encoded = bufferedSource.buffer.readByteArray(byteCount);
            huffmanCodec.getClass();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            CodeTableNode codeTableNode = huffmanCodec.root;
            int current = 0;
            int bitCount = 0;
            for (byte encodedByte : encoded) {
                // Unconsumed bits accumulate in current. While eight or more are pending, the top
                // eight pick a child node, going one level down per byte until a leaf writes its
                // symbol, and only that code's length is consumed.
                current = (current << 8) | (encodedByte & 255);
                bitCount += 8;
                while (bitCount >= 8) {
                    codeTableNode = codeTableNode.children[(current >>> (bitCount - 8)) & 255];
                    if (codeTableNode.children == null) {
                        byteArrayOutputStream.write(codeTableNode.code);
                        bitCount -= codeTableNode.codeLength;
                        codeTableNode = huffmanCodec.root;
                    } else {
                        bitCount -= 8;
                    }
                }
            }
            // Fewer than eight leftover bits are left-aligned into a byte and decoded only while
            // they reach a leaf whose code fits in them; any remaining bits are dropped as
            // padding.
            while (bitCount > 0) {
                CodeTableNode nextNode = codeTableNode.children[(current << (8 - bitCount)) & 255];
                if (nextNode.children != null || nextNode.codeLength > bitCount) {
                    break;
                }
                byteArrayOutputStream.write(nextNode.code);
                bitCount -= nextNode.codeLength;
                codeTableNode = huffmanCodec.root;
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            ByteString2 empty = ByteString2.EMPTY;
            return Bytes.wrap(byteArray);
        }
        return this.source.readByteString(length);
    }

    /**
     * Adds the header to the output list, then to the dynamic table. An entry larger than the
     * whole limit clears the table and is not stored. Otherwise the oldest entries are evicted to
     * fit, and a full array doubles, with old entries copied into its upper half to keep the
     * fill-from-the-end order.
     */
    public final void insertEntry(HttpHeader entry) {
        this.headers.add(entry);
        int entrySize = entry.hpackSize;
        int maxSize = this.maxTableSize;
        if (entrySize > maxSize) {
            Arrays.fill(this.dynamicTable, (Object) null);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTableCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        evict((this.dynamicTableSize + entrySize) - maxSize);
        int newCount = this.dynamicTableCount + 1;
        HttpHeader[] table = this.dynamicTable;
        if (newCount > table.length) {
            HttpHeader[] grown = new HttpHeader[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.nextInsertIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int insertIndex = this.nextInsertIndex;
        this.nextInsertIndex = insertIndex - 1;
        this.dynamicTable[insertIndex] = entry;
        this.dynamicTableCount++;
        this.dynamicTableSize += entrySize;
    }

    public HpackDecoder(Source3 byteSource, int ignored) {
        this.headers = new ArrayList();
        this.dynamicTable = new HttpHeader[8];
        this.nextInsertIndex = 7;
        this.dynamicTableCount = 0;
        this.dynamicTableSize = 0;
        this.headerTableSizeLimit = 4096;
        this.maxTableSize = 4096;
        this.source = new RealBufferedInput(byteSource);
    }
}

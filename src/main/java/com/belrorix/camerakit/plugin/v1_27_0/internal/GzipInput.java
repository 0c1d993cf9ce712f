/*
 * Reads a gzip stream through a buffered source and writes the decompressed bytes into the
 * caller's buffer. read moves through its sections in order. The first read of more than zero
 * bytes parses the header once. Body reads go to an inflater working on raw deflate data, and the
 * output is added to a CRC-32. When the inflater reports the end, the little-endian CRC and size
 * in the trailer are compared and the source must be empty. The crc field is shared: it covers the
 * header for FHCRC, is reset, then covers the body. After the trailer, each read returns -1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.Inflater;

/**
 * Decompresses a gzip stream (RFC 1952): checks the header, inflates the body and checks the
 * CRC-32 and length of the trailer. Format errors fail the read with IOException (undeclared).
 */
public final class GzipInput implements Source3 {
    /**
     * Bit positions within the flag byte, not masks; each is tested with (flags >> bit) & 1.
     */
    private static final int FHCRC = 1;
    private static final int FEXTRA = 2;
    private static final int FNAME = 3;
    private static final int FCOMMENT = 4;

    /**
     * read moves through these in order and never goes back.
     */
    private static final int SECTION_HEADER = 0;
    private static final int SECTION_BODY = 1;
    private static final int SECTION_TRAILER = 2;
    private static final int SECTION_DONE = 3;

    public final RealBufferedInput source;
    /**
     * nowrap mode expects raw deflate data, because the gzip header and trailer are parsed here.
     */
    public final Inflater inflater = new Inflater(true);
    public final InflaterSource inflaterSource;
    public final CRC32 crc = new CRC32();
    public int section = SECTION_HEADER;

    public GzipInput(Source3 source) {
        this.source = new RealBufferedInput(source);
        this.inflaterSource = new InflaterSource(this.source, inflater);
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        if (byteCount < 0) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        // A zero-byte read returns before the header is touched.
        if (byteCount == 0) {
            return 0;
        }
        if (section == SECTION_HEADER) {
            consumeHeader();
            section = SECTION_BODY;
        }
        if (section == SECTION_BODY) {
            // Inflated bytes are appended after the sink's existing contents, and offset marks
            // where they start for the CRC.
            long offset = sink.size;
            long result = inflaterSource.read(sink, byteCount);
            if (result != -1) {
                updateCrc(sink, offset, result);
                return result;
            }
            section = SECTION_TRAILER;
        }
        if (section == SECTION_TRAILER) {
            // CRC-32 of the inflated bytes, then ISIZE; the inflater's byte count cast to int is
            // the size modulo 2^32, the form ISIZE stores.
            checkEqual("CRC", readIntLe(), (int) crc.getValue());
            checkEqual("ISIZE", readIntLe(), (int) inflater.getBytesWritten());
            section = SECTION_DONE;
            // Any byte after the trailer, such as a second gzip member, fails the read.
            if (!source.exhausted()) {
                throw GzipInput.<RuntimeException>sneaky(new IOException("gzip finished without exhausting source"));
            }
        }
        return -1;
    }

    private void consumeHeader() {
        // The header bytes go into the CRC, which FHCRC may check.
        checkEqual("ID1ID2", (readHeaderByte() & 0xff) << 8 | (readHeaderByte() & 0xff), 0x1f8b);
        // Compression method byte, read into the CRC only.
        readHeaderByte();
        int flags = readHeaderByte() & 0xff;
        // MTIME (4 bytes), then XFL and OS.
        for (int i = 0; i < 6; i++) {
            readHeaderByte();
        }
        if (((flags >> FEXTRA) & 1) == 1) {
            // XLEN is little-endian, so the bytes 0x10 0x00 skip 16 extra bytes.
            int length = (readHeaderByte() & 0xff) | (readHeaderByte() & 0xff) << 8;
            for (int i = 0; i < length; i++) {
                readHeaderByte();
            }
        }
        if (((flags >> FNAME) & 1) == 1) {
            while (readHeaderByte() != 0) {
                // Skips the zero-terminated file name.
            }
        }
        if (((flags >> FCOMMENT) & 1) == 1) {
            while (readHeaderByte() != 0) {
                // Skips the zero-terminated comment.
            }
        }
        if (((flags >> FHCRC) & 1) == 1) {
            // The header CRC is the low 16 bits of the CRC over the header so far; its own two
            // bytes are read without readHeaderByte, so they stay out of the CRC.
            int expected = (int) crc.getValue() & 0xffff;
            checkEqual("FHCRC", (source.readByte() & 0xff) | (source.readByte() & 0xff) << 8, expected);
        }
        // Starts the body CRC from zero.
        crc.reset();
    }

    private byte readHeaderByte() {
        byte b = source.readByte();
        crc.update(b);
        return b;
    }

    private int readIntLe() {
        // The trailer integers are little-endian, so the bytes of the value source.readInt returns
        // are reversed.
        return Integer.reverseBytes(source.readInt());
    }

    private void updateCrc(Buffer3 buffer, long offset, long byteCount) {
        BufferSegment2 segment = buffer.head;
        // Skips whole segments that held data before this read; a first segment with 10 readable
        // bytes and offset 10 moves on to the next segment with offset 0.
        while (offset >= segment.limit - segment.pos) {
            offset -= segment.limit - segment.pos;
            segment = segment.next;
        }
        while (byteCount > 0) {
            int pos = (int) (segment.pos + offset);
            // Updates at most up to the segment's end, then continues from the start of the next
            // segment.
            int toUpdate = (int) Math.min(segment.limit - pos, byteCount);
            crc.update(segment.data, pos, toUpdate);
            byteCount -= toUpdate;
            offset = 0;
            segment = segment.next;
        }
    }

    /**
     * Shows both values as eight hex digits when they differ.
     */
    private static void checkEqual(String name, int actual, int expected) {
        if (actual != expected) {
            throw GzipInput.<RuntimeException>sneaky(new IOException(String.format(
                    "%s: actual 0x%08x != expected 0x%08x", name, actual, expected)));
        }
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    @Override
    public final void close() throws IOException {
        inflaterSource.close();
    }

    /**
     * Throws a checked IOException from methods that do not declare it; the generic return type
     * lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }
}

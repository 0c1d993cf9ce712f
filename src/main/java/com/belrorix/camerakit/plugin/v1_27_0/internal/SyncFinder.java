/*
 * Scans a buffered input for a frame header that starts with a 16-bit sync word and passes
 * FrameHeaders.check, moving only the peek position. It returns timeHolder.timestamp when a header
 * is found and extractor.position once the peek position gets within 6 bytes of the input length.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class SyncFinder {

    public final ExtractorHolder extractor;
    public final int syncWord;
    public final TimeHolder timeHolder;

    /**
     * Both constructors build the same state and differ only in argument order.
     */
    public SyncFinder(int syncWord, ExtractorHolder holder) {
        this.extractor = holder;
        this.syncWord = syncWord;
        this.timeHolder = new TimeHolder();
    }

    public SyncFinder(ExtractorHolder holder, int syncWord) {
        this(syncWord, holder);
    }

    // Peeks forward byte by byte until a frame header matching the sync word is found or the end is near.
    public final long findSync(InputSource source) throws IOException {
        BufferedInput input;
        while (true) {
            input = (BufferedInput) source;
            if (input.peekPosition() >= input.length - 6L) {
                break;
            }
            ExtractorHolder ex = this.extractor;
            int s = this.syncWord;
            TimeHolder holder = this.timeHolder;
            long position = input.peekPosition();
            byte[] header = new byte[2];
            input.peek(header, 0, 2, false);
            boolean match;
            // Masking with 0xff stops sign extension, so the bytes 0x12 and 0x34 combine
            // big-endian to 0x1234.
            if (((header[0] & 0xff) << 8 | header[1] & 0xff) != s) {
                input.peekOffset = 0;
                // The peek position is rewound to where this attempt started, so the step below
                // moves forward exactly one byte.
                input.advancePeek((int) (position - input.position), false);
                match = false;
            } else {
                ByteBuf bytes = new ByteBuf(16);
                System.arraycopy(header, 0, bytes.data, 0, 2);
                // Up to 14 more bytes are peeked after the two sync bytes, and the limit is set
                // from the count InputUtil.peek returns.
                bytes.setLimit(InputUtil.peek(input, bytes.data, 2, 14));
                input.peekOffset = 0;
                input.advancePeek((int) (position - input.position), false);
                match = FrameHeaders.check(bytes, ex, s, holder);
            }
            if (match) {
                break;
            }
            input.advancePeek(1, false);
        }

        long position = input.peekPosition();
        long length = input.length;
        if (position >= length - 6L) {
            // Near the end, the peek position is moved to the end of the input before falling back
            // to the extractor's position.
            input.advancePeek((int) (length - input.peekPosition()), false);
            return this.extractor.position;
        }
        return this.timeHolder.timestamp;
    }
}

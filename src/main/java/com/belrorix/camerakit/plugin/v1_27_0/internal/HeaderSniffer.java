/*
 * Peeks the first ten bytes of the input without consuming them and sets sniffed when bytes 4 to 7
 * match the signature. Once sniffed is set, later calls return at once, and a mismatch leaves it
 * false so the next call peeks again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class HeaderSniffer {

    public final byte[] buffer = new byte[10];

    public boolean sniffed;
    public int sampleCount;
    public int frameCount;
    public int flags;
    public long durationUs;
    public int pendingFrames;

    public final void sniff(final ChangeMarker input) throws IOException {
        if (sniffed) {
            return;
        }

        BufferedInput peekableInput = (BufferedInput) input;
        peekableInput.peekFully(buffer, 0, buffer.length, false);
        // Resetting peekPosition lets the same ten bytes be peeked or read again later.
        peekableInput.peekPosition = 0;

        boolean headerFound = false;
        int headerValue = 0;

        // Signature bytes at offsets 4..7 mark a recognized header.
        if ((buffer[4] == -8)
                && (buffer[5] == 114)
                && (buffer[6] == 111)
                && ((buffer[7] & 0xFE) == 0xBA)) {
            headerFound = true;
            // Masking byte 7 with 0xFE accepts both 0xBA and 0xBB. For 0xBB the field is read from
            // byte 9, otherwise from byte 8, taking its bits 4 to 6. A field of 3 gives 40 << 3 =
            // 320.
            headerValue = 40 << (((buffer[(buffer[7] & 0xFF) == 0xBB ? 9 : 8] >> 4) & 0x07));
        }

        if (headerFound) {
            sniffed = true;
            return;
        } else {
            return;
        }
    }
}

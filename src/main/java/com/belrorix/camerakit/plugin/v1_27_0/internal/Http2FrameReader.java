/*
 * Streams the payload of a header block that may span several frames, returning bytes from the
 * current frame until `remaining` reaches zero. It then skips the frame's padding. If flag bit 4
 * is set it reports end of stream; otherwise it reads the next 9-byte frame header and requires a
 * continuation frame (type 9) on the same stream. The fields hold this frame state from one read
 * call to the next.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Http2FrameReader implements Source3 {
    public final RealBufferedInput source;
    /**
     * Payload length from the most recently parsed frame header.
     */
    public int length;
    /**
     * Flags of the most recent frame, where bit 4 marks the last frame of the block.
     */
    public byte flags;
    public int streamId;
    /**
     * Padding bytes to skip once the current payload is used up.
     */
    public short padding;
    /**
     * Payload bytes of the current frame that have not yet been returned.
     */
    public int remaining;

    public Http2FrameReader(RealBufferedInput source) {
        this.source = source;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        while (true) {
            int remainingBytes = this.remaining;
            if (remainingBytes == 0) {
                // Skipping the padding leaves the source positioned at the next frame header.
                this.source.skip(this.padding);
                this.padding = (short) 0;
                if ((this.flags & 4) != 0) {
                    return -1;
                }
                // The old stream id is kept so the new header can be checked against it.
                int previousStreamId = this.streamId;
                RealBufferedInput input = this.source;
                Logger logger = Http2Frames.logger;
                // 24-bit frame length, most significant byte first
                this.length = this.remaining = ((input.readByte() & 255) << 16) | ((input.readByte() & 255) << 8) | (input.readByte() & 255);
                // For example, length bytes 0x00, 0x01, 0x02 give 258, and the byte after them is
                // the frame type.
                byte type = (byte) (this.source.readByte() & 255);
                this.flags = (byte) (this.source.readByte() & 255);
                Logger logger2 = Http2Frames.logger;
                if (logger2.isLoggable(Level.FINE)) {
                    logger2.fine(FrameFormatter.formatHeader(true, this.streamId, this.length, type, this.flags));
                }
                // The mask clears the top reserved bit, leaving a 31-bit stream id.
                this.streamId = this.source.readInt() & Integer.MAX_VALUE;
                // Only a continuation frame on the same stream lets the loop go on to read its
                // payload.
                if (type != 9) {
                    Http2Frames.fail("%s != TYPE_CONTINUATION", type);
                    throw null;
                } else if (this.streamId == previousStreamId) {
                } else {
                    Http2Frames.fail("TYPE_CONTINUATION streamId changed");
                    throw null;
                }
            } else {
                // The request is capped at `remaining`, so a read never consumes the next frame's
                // header.
                long bytesRead = this.source.read(sink, Math.min(byteCount, remainingBytes));
                if (bytesRead == -1) {
                    return -1;
                }
                this.remaining -= (int) bytesRead;
                return bytesRead;
            }
        }
    }

    @Override
    public final Timeout timeout() {
        // The timeout is the underlying source's timeout.
        return this.source.timeout();
    }

    @Override
    public final void close() {
    }
}

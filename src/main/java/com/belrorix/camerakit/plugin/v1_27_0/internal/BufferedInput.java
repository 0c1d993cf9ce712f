package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.Arrays;

/**
 * Extractor input over a data reader that lets extractors peek ahead. Bytes peeked but not yet read
 * are kept in peekBuffer[0, peekLength); peekPosition is how far the current peek has got. position
 * is the stream offset of the next byte to read, length the stream's length (-1 when unknown).
 * Reads return -1 at the end of the input.
 */
public final class BufferedInput implements ChangeMarker {
    private static final int PEEK_MIN_FREE_SPACE_AFTER_RESIZE = 64 * 1024;
    private static final int PEEK_MAX_FREE_SPACE = 512 * 1024;

    public final DataReader upstream;
    public final long length;
    public long position;
    public byte[] peekBuffer = new byte[PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
    public int peekPosition;
    public int peekLength;

    public BufferedInput(DataReader upstream, long position, long length) {
        this.upstream = upstream;
        this.position = position;
        this.length = length;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws IOException {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        if (bytesRead == 0) {
            bytesRead = readFromUpstream(target, offset, length, 0, true);
        }
        commitBytesRead(bytesRead);
        return bytesRead;
    }

    /** Reads exactly length bytes; false only when allowed and the input ended before any byte. */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        int bytesRead = readFromPeekBuffer(target, offset, length);
        while (bytesRead < length && bytesRead != -1) {
            bytesRead = readFromUpstream(target, offset, length, bytesRead, allowEndOfInput);
        }
        commitBytesRead(bytesRead);
        return bytesRead != -1;
    }

    /** Copies the next length bytes of the peek into target without consuming them. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws IOException {
        if (!advancePeek(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.peekBuffer, this.peekPosition - length, target, offset, length);
        return true;
    }

    /** Moves the peek position on by length bytes, reading them from upstream where needed. */
    public boolean advancePeek(int length, boolean allowEndOfInput) throws IOException {
        ensurePeekSpace(length);
        int bytesPeeked = this.peekLength - this.peekPosition;
        while (bytesPeeked < length) {
            bytesPeeked = readFromUpstream(this.peekBuffer, this.peekPosition, length, bytesPeeked, allowEndOfInput);
            if (bytesPeeked == -1) {
                return false;
            }
            this.peekLength = this.peekPosition + bytesPeeked;
        }
        this.peekPosition += length;
        return true;
    }

    /** Grows peekBuffer so that length more bytes fit after peekPosition. */
    public void ensurePeekSpace(int length) {
        int requiredLength = this.peekPosition + length;
        if (requiredLength > this.peekBuffer.length) {
            int capacity = Math.max(requiredLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE,
                    Math.min(this.peekBuffer.length * 2, requiredLength + PEEK_MAX_FREE_SPACE));
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, capacity);
        }
    }

    /**
     * Reads up to length - bytesAlreadyRead bytes into target after the bytes already read and
     * returns the new total, or -1 when the input ended before any byte and that is allowed.
     */
    public int readFromUpstream(byte[] target, int offset, int length, int bytesAlreadyRead, boolean allowEndOfInput)
            throws IOException {
        if (Thread.interrupted()) {
            throw new InterruptedIOException();
        }
        int bytesRead = this.upstream.read(target, offset + bytesAlreadyRead, length - bytesAlreadyRead);
        if (bytesRead == -1) {
            if (bytesAlreadyRead == 0 && allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesAlreadyRead + bytesRead;
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        if (this.peekLength == 0) {
            return 0;
        }
        int peekBytes = Math.min(this.peekLength, length);
        System.arraycopy(this.peekBuffer, 0, target, offset, peekBytes);
        // The bytes read leave the peek buffer; a new peek starts at its beginning.
        this.peekLength -= peekBytes;
        this.peekPosition = 0;
        byte[] newPeekBuffer = this.peekBuffer;
        if (this.peekLength < this.peekBuffer.length - PEEK_MAX_FREE_SPACE) {
            newPeekBuffer = new byte[this.peekLength + PEEK_MIN_FREE_SPACE_AFTER_RESIZE];
        }
        System.arraycopy(this.peekBuffer, peekBytes, newPeekBuffer, 0, this.peekLength);
        this.peekBuffer = newPeekBuffer;
        return peekBytes;
    }

    private void commitBytesRead(int bytesRead) {
        if (bytesRead != -1) {
            this.position += bytesRead;
        }
    }
}

/*
 * Reads newline-terminated ASCII lines from a file stream through an 8192-byte buffer. readLine
 * and close both lock on the stream, so they can be called from several threads. close drops the
 * buffer, and any later read throws IOException. A line that lies inside the buffer is cut out
 * directly, while a line that crosses a refill is collected in a LineBuffer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public final Charset charset;
    public byte[] buf;
    public final InputStream in;
    public int pos;
    public int end;

    public LineReader(FileInputStream in, Charset charset) {
        // A null charset throws NullPointerException, and any charset other than US-ASCII is
        // rejected.
        charset.getClass();
        if (!charset.equals(Charsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.in = in;
        this.charset = charset;
        this.buf = new byte[8192];
    }

    public final String readLine() throws IOException {
        int i;
        synchronized (this.in) {
            byte[] bArr = this.buf;
            if (bArr != null) {
                // Refills only when every buffered byte has been consumed. If the stream is
                // exhausted at that point, reading ends with EOFException.
                if (this.pos >= this.end) {
                    i = this.in.read(bArr, 0, bArr.length);
                    if (i != -1) {
                        this.pos = 0;
                        this.end = i;
                    } else {
                        throw new EOFException();
                    }
                }
                int i2 = this.pos;
                i = i2;
                while (i != this.end) {
                    // Byte 10 ends a line, and a 13 just before it is dropped when it lies in the
                    // same buffer. For a buffer holding "ab\r\ncd\n", the first call returns "ab"
                    // and sets pos to 4, and the next returns "cd" with pos 7.
                    if (this.buf[i] == 10) {
                        int i3 = this.pos;
                        // An empty line starting at pos skips the carriage-return check, so
                        // buf[i-1] is never read from before pos.
                        if (i != i3) {
                            int i4 = i - 1;
                            if (this.buf[i4] == 13) {
                                byte[] bArr2 = this.buf;
                                String str = new String(bArr2, i3, i4 - i3, this.charset.name());
                                this.pos = i + 1;
                                return str;
                            }
                        }
                        byte[] bArr3 = this.buf;
                        String str2 = new String(bArr3, i3, i - i3, this.charset.name());
                        this.pos = i + 1;
                        return str2;
                    }
                    i++;
                }
                // With no newline in the buffer, the remaining bytes go to a LineBuffer sized for
                // them plus 80. Whole buffers are then appended until a newline appears.
                LineBuffer out = new LineBuffer(this, (i - i2) + 80);
                while (true) {
                    byte[] bArr4 = this.buf;
                    int i5 = this.pos;
                    out.write(bArr4, i5, this.end - i5);
                    // Marks the buffer empty before reading, so if the read throws, the next
                    // readLine refills instead of reusing bytes already copied.
                    this.end = -1;
                    InputStream inputStream = this.in;
                    byte[] bArr5 = this.buf;
                    int read = inputStream.read(bArr5, 0, bArr5.length);
                    if (read != -1) {
                        this.pos = 0;
                        this.end = read;
                        for (int i6 = 0; i6 != this.end; i6++) {
                            if (this.buf[i6] == 10) {
                                int i7 = this.pos;
                                if (i6 != i7) {
                                    out.write(this.buf, i7, i6 - i7);
                                }
                                this.pos = i6 + 1;
                                // The line is built by LineBuffer.toString from everything
                                // written. Bytes after the newline stay in buf for the next call.
                                return out.toString();
                            }
                        }
                    } else {
                        // Reaching the end of the stream mid-line throws, and the bytes gathered
                        // so far are dropped.
                        throw new EOFException();
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.in) {
            // A second close finds buf null and does nothing.
            if (this.buf != null) {
                this.buf = null;
                this.in.close();
            }
        }
    }
}

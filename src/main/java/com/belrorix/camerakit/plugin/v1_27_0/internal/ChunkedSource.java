/*
 * Decodes an HTTP/1.1 chunked response body read through the Http1Codec's source. read parses each
 * chunk's hex size line, then returns at most the bytes left in that chunk per call. A zero size
 * marks the last chunk, and every read after it returns -1. close tries to drain any unread chunks
 * within 100 ms before marking the stream closed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class ChunkedSource extends ForwardingSource {
    public final Http1Codec exchange;
    /**
     * -1 means no size line has been read yet; 0 means the current chunk's data is used up and the
     * line break after it still has to be consumed.
     */
    public long bytesRemaining = -1L;
    public boolean hasMoreChunks = true;
    public final HeaderList responseHeaders;

    public ChunkedSource(Http1Codec connection, HeaderList responseHeaders) {
        super(connection, 0);
        this.exchange = connection;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        try {
            if (byteCount < 0) {
                throw new IllegalArgumentException(StringConcat.of("byteCount < 0: ", byteCount));
            }
            if (closed) {
                throw new IllegalStateException("closed");
            }
            if (!hasMoreChunks) {
                return -1L;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0 || remaining == -1) {
                // Between chunks, the line end after the previous chunk's data must be read before
                // the next size line; before the first chunk there is none.
                if (remaining != -1) {
                    this.exchange.source.readLine();
                }
                try {
                    this.bytesRemaining = this.exchange.source.readHexLong();
                    String extensions = this.exchange.source.readLine().trim();
                    // After the hex size, the rest of the line must be empty or start with a
                    // semicolon, so "1a;name=value" gives a 26-byte chunk; a negative size is
                    // rejected too, and a malformed number also ends up as a ProtocolException.
                    if (this.bytesRemaining < 0 || !(extensions.isEmpty() || extensions.startsWith(";"))) {
                        throw new ProtocolException("expected chunk size and optional extensions but was \"" + this.bytesRemaining + extensions + "\"");
                    }
                } catch (NumberFormatException e) {
                    throw new ProtocolException(e.getMessage());
                }
                // A zero-size chunk ends the body: hasMoreChunks is cleared and the codec's
                // readResponse is called before -1 is returned.
                if (this.bytesRemaining == 0) {
                    this.hasMoreChunks = false;
                    Http1Codec connection = this.exchange;
                    EventListener eventListener = connection.client.eventListener;
                    HeaderList headers = this.responseHeaders;
                    Response response = connection.readResponse();
                    int i = HttpUtils.value;
                    if (eventListener != NoOpEventListener.INSTANCE && !HttpHeaders.parse(headers, response).isEmpty()) {
                        eventListener.getClass();
                    }
                    handleIoException(null, true);
                }
                if (!this.hasMoreChunks) {
                    return -1L;
                }
            }
            // Capping the request at bytesRemaining keeps one call from reading past the chunk's
            // end into the next size line; with 10 bytes left and byteCount 8192, it reads at most
            // 10.
            long bytesRead = super.read(sink, Math.min(byteCount, this.bytesRemaining));
            if (bytesRead == -1) {
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                handleIoException(protocolException, false);
                throw protocolException;
            }
            this.bytesRemaining -= bytesRead;
            return bytesRead;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (this.hasMoreChunks) {
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            boolean discarded = false;
            try {
                // the discard call does not declare IOException
                if (false) {
                    throw (IOException) null;
                }
                discarded = Timeouts.discard(this, 100, timeUnit);
            } catch (IOException e) {
            }
            if (!discarded) {
                handleIoException(null, false);
            }
        }
        this.closed = true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

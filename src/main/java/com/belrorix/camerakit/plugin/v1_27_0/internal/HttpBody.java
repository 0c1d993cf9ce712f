/*
 * Wraps the stream and connection of one HttpURLConnection response. Callers either take the raw
 * stream through byteStream or buffer all of it with bytes, which checks the count against the
 * declared length. close releases both the stream and the connection, so a body read through
 * byteStream must still be closed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/** The body stream of a response; it can be read once. */
public final class HttpBody implements Closeable {
    public final long contentLength;
    public final InputStream stream;
    public final HttpURLConnection connection;

    public HttpBody(long contentLength, InputStream stream, HttpURLConnection connection) {
        this.contentLength = contentLength;
        this.stream = stream;
        this.connection = connection;
    }

    /** The declared length, or -1 when the response gave none. */
    public final long contentLength() {
        return contentLength;
    }

    public final InputStream byteStream() {
        return stream;
    }

    public final byte[] bytes() throws IOException {
        // A length above Integer.MAX_VALUE cannot fit in one byte array, so buffering is refused
        // before anything is read.
        if (contentLength > Integer.MAX_VALUE) {
            throw new IOException("Cannot buffer entire body for content length: " + contentLength);
        }
        // The starting capacity is the declared length capped at 8192, or 8192 when the length is
        // -1 or 0.
        ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 ? (int) Math.min(contentLength, 8192) : 8192);
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Sits in finally so the stream and connection are released even when a read throws.
            close();
        }
        // -1 skips this check. For example, a declared 100 with 90 bytes read fails here, after
        // the body is already closed.
        if (contentLength != -1 && contentLength != out.size()) {
            throw new IOException("Content-Length (" + contentLength + ") and stream length (" + out.size() + ") disagree");
        }
        return out.toByteArray();
    }

    @Override
    public final void close() throws IOException {
        try {
            stream.close();
        } finally {
            // Sits in finally so the connection is dropped even if closing the stream throws.
            connection.disconnect();
        }
    }
}

/*
 * Buffers outgoing bytes for one HTTP/2 stream and writes them to the connection as data frames
 * limited by the stream's flow-control window. write appends to sendBuffer and emits frames once
 * enough is buffered, flush drains the buffer frame by frame, and close drains it with the
 * end-of-stream flag before marking the sink closed. The stream object is the shared lock: the
 * window, error and closed state are read and changed under it, while the frame writes themselves
 * happen outside it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class Http2DataSink implements SinkStream {
    private static final boolean assertionsOff = true;
    public boolean closed;
    public boolean finished;
    public final Http2Stream stream;
    public final Buffer3 sendBuffer;

    public Http2DataSink(Http2Stream stream) {
        this.stream = stream;
        this.sendBuffer = new Buffer3();
    }

    @Override
    public final void write(Buffer3 source, long byteCount) {
        if (!assertionsOff && Thread.holdsLock(this.stream)) {
            throw new AssertionError();
        }
        this.sendBuffer.write(source, byteCount);
        // Emit frames while at least a full frame's worth of data is buffered.
        while (this.sendBuffer.size >= 16384L) {
            emitFrame(false);
        }
    }

    /**
     * Sends at most one frame per call; callers loop until the buffer drops to the level they
     * need.
     */
    public final void emitFrame(boolean outFinished) {
        try {
            long byteCount;
            Http2Stream http2Stream;
            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                try {
                    // Blocks on the stream monitor until window space appears or the sink or
                    // stream ends; an interrupt during the wait becomes an InterruptedIOException.
                    while (this.stream.bytesLeftInWriteWindow <= 0L && !this.finished && !this.closed && this.stream.errorCode == null) {
                        try {
                            this.stream.wait();
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                    }
                } catch (Throwable th) {
                    this.stream.writeTimeout.exitAndThrowIfTimedOut();
                    throw th;
                }
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
                Http2DataSink sink = this.stream.sink;
                if (sink.closed) {
                    throw new IOException("stream closed");
                }
                if (sink.finished) {
                    throw new IOException("stream finished");
                }
                if (this.stream.errorCode != null) {
                    throw new StreamResetException(this.stream.errorCode);
                }
                // The window is reserved under the lock before the write outside it; e.g. a window
                // of 10000 with 16384 bytes buffered sends 10000 bytes and leaves the window at 0.
                byteCount = Math.min(this.stream.bytesLeftInWriteWindow, this.sendBuffer.size);
                http2Stream = this.stream;
                http2Stream.bytesLeftInWriteWindow -= byteCount;
            }
            http2Stream.writeTimeout.enter();
            try {
                // The end-of-stream flag is set only when this frame carries all remaining
                // buffered bytes, so a partial frame sent from close leaves the stream open until
                // the last one.
                this.stream.connection.writeData(this.stream.id, outFinished && byteCount == this.sendBuffer.size, this.sendBuffer, byteCount);
            } finally {
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override
    public final void close() {
        if (!assertionsOff && Thread.holdsLock(this.stream)) {
            throw new AssertionError();
        }
        // An already closed sink returns early, so repeated close calls write nothing more.
        synchronized (this.stream) {
            if (this.closed) {
                return;
            }
        }
        Http2Stream stream = this.stream;
        // With an empty buffer the end of stream is still signalled, by a zero-length data frame
        // carrying the end flag.
        if (!stream.sink.finished) {
            if (this.sendBuffer.size > 0L) {
                while (this.sendBuffer.size > 0L) {
                    emitFrame(true);
                }
            } else {
                stream.connection.writeData(stream.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            this.closed = true;
        }
        this.stream.connection.writer.flush();
        this.stream.cancelStreamIfNecessary();
    }

    @Override
    public final void flush() throws StreamResetException {
        try {
            if (!assertionsOff && Thread.holdsLock(this.stream)) {
                throw new AssertionError();
            }
            // State is checked once under the lock; each loop pass then sends one frame and
            // flushes the writer, so a flush on an empty buffer only validates state.
            synchronized (this.stream) {
                Http2Stream stream = this.stream;
                Http2DataSink sink = stream.sink;
                if (sink.closed) {
                    throw new IOException("stream closed");
                }
                if (sink.finished) {
                    throw new IOException("stream finished");
                }
                if (stream.errorCode != null) {
                    throw new StreamResetException(stream.errorCode);
                }
            }
            while (this.sendBuffer.size > 0L) {
                emitFrame(false);
                this.stream.connection.writer.flush();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Wraps a FrameWriter and forwards each frame call to it. For SETTINGS acks, DATA, PING,
 * RST_STREAM and WINDOW_UPDATE it first describes the outbound frame through a FINE-level
 * FrameLogger, and it passes SETTINGS and GOAWAY to that logger's own methods. An IOException from
 * a forwarded frame call is not rethrown: it goes to the transport exception handler, which is
 * cast to ClientTransport. A close failure is only logged to LOGGER.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs every frame written to an FrameWriter. 
 */
public final class LoggingFrameWriter implements FrameWriter {
    /**
     * Shared by every instance and written only when closing the wrapped writer fails.
     */
    public static final Logger LOGGER = Logger.getLogger(ClientTransport.class.getName());
    /**
     * The text for each logged frame is assembled only when this logger reports that it is
     * enabled.
     */
    public final FrameLogger frameLogger = new FrameLogger(Level.FINE);
    /**
     * Receives every IOException from the forwarded frame calls; because it is cast to
     * ClientTransport, any other implementation fails with ClassCastException on the first error.
     */
    public final ExceptionHandler transportExceptionHandler;
    public final FrameWriter frameWriter;

    /**
     * Both arguments must be non-null. The writer is kept only as an FrameWriter.
     */
    public LoggingFrameWriter(ExceptionHandler transportExceptionHandler, CountingFrameWriter frameWriter) {
        this.transportExceptionHandler = (ExceptionHandler) Checks.checkNotNull(transportExceptionHandler, "transportExceptionHandler");
        this.frameWriter = (FrameWriter) Checks.checkNotNull(frameWriter, "frameWriter");
    }

    @Override
    public final int maxDataLength() {
        // Passes straight through, with no logging and no exception handling.
        return frameWriter.maxDataLength();
    }

    @Override
    public final void ackSettings(IndexedValues settings) {
        FrameLogger frameLogger = this.frameLogger;
        Direction direction = Direction.OUTBOUND;
        if (frameLogger.isEnabled()) {
            // The log line always reads ack=true and does not list the settings values.
            frameLogger.logger.log(frameLogger.level, direction + " SETTINGS: ack=true");
        }
        try {
            frameWriter.ackSettings(settings);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void close() {
        try {
            frameWriter.close();
        } catch (IOException e) {
            Logger logger = LOGGER;
            // Compares classes exactly, so a plain IOException is logged at FINE, while any
            // subclass such as EOFException or SocketException is logged at INFO.
            logger.log((e.getClass().equals(IOException.class) ? Level.FINE : Level.INFO), "Failed closing connection", (Throwable) e);
        }
    }

    @Override
    public final void connectionPreface() {
        try {
            // The connection preface is forwarded without any log line.
            frameWriter.connectionPreface();
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void data(boolean z, int streamId, Buffer3 buffer, int byteCount) {
        FrameLogger frameLogger = this.frameLogger;
        Direction direction = Direction.OUTBOUND;
        // A null buffer throws NullPointerException here, before any logging or writing happens.
        buffer.getClass();
        if (frameLogger.isEnabled()) {
            Logger logger = frameLogger.logger;
            Level level = frameLogger.level;
            StringBuilder sb = new StringBuilder();
            sb.append(direction);
            sb.append(" DATA: streamId=");
            sb.append(streamId);
            sb.append(" endStream=");
            sb.append(z);
            // length shows byteCount, while the hex preview below is taken from the buffer's
            // current size, and the two can differ.
            sb.append(" length=");
            sb.append(byteCount);
            sb.append(" bytes=");
            long j = buffer.size;
            // At most 64 bytes are shown as hex: a 10-byte buffer logs all 10 bytes, and a
            // 100-byte buffer logs its first 64 followed by "...".
            if (j <= 64) {
                String format = "size > Int.MAX_VALUE: ";
                if (j <= Integer.MAX_VALUE) {
                    sb.append(buffer.snapshot((int) j).hex());
                } else {
                    throw new IllegalStateException(format + buffer.size);
                }
            } else {
                sb.append(buffer.snapshot((int) Math.min(j, 64L)).hex());
                sb.append("...");
            }
            logger.log(level, sb.toString());
        }
        try {
            frameWriter.data(z, streamId, buffer, byteCount);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void flush() {
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            frameWriter.flush();
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void goAway(ErrorCode errorCode, byte[] debugData) {
        FrameLogger frameLogger2 = this.frameLogger;
        Direction direction = Direction.OUTBOUND;
        ByteString2 byteString2 = ByteString2.EMPTY;
        // The GOAWAY is logged with stream id 0, and its debug data is wrapped as bytes for the
        // log.
        frameLogger2.logGoAway(direction, 0, errorCode, Bytes.wrap(debugData));
        try {
            frameWriter.goAway(errorCode, debugData);
            // Flushes right after writing the GOAWAY so that the frame goes out without waiting
            // for a later flush; an IOException from either call is reported once.
            frameWriter.flush();
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void headers(boolean z, int i, List list) {
        try {
            // Header frames are forwarded without logging.
            frameWriter.headers(z, i, list);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void ping(int i, int i2, boolean z) {
        FrameLogger frameLogger = this.frameLogger;
        Direction direction = Direction.OUTBOUND;
        // Joins the two 32-bit payload halves into one long for the log, masking i2 so that its
        // sign bits cannot overwrite i; for example, i=1 and i2=-1 give 8589934591.
        long j2 = (((long) i) << 32) | (((long) i2) & 0xFFFFFFFFL);
        if (frameLogger.isEnabled()) {
            Logger logger = frameLogger.logger;
            Level level = frameLogger.level;
            StringBuilder sb = new StringBuilder();
            sb.append(direction);
            if (z) {
                sb.append(" PING: ack=true bytes=");
            } else {
                sb.append(" PING: ack=false bytes=");
            }
            sb.append(j2);
            logger.log(level, sb.toString());
        }
        try {
            frameWriter.ping(i, i2, z);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void rstStream(int i, ErrorCode errorCode) {
        FrameLogger frameLogger = this.frameLogger;
        Direction direction = Direction.OUTBOUND;
        if (frameLogger.isEnabled()) {
            frameLogger.logger.log(frameLogger.level, direction + " RST_STREAM: streamId=" + i + " errorCode=" + errorCode);
        }
        try {
            frameWriter.rstStream(i, errorCode);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void settings(IndexedValues settings) {
        // Logging for SETTINGS goes through FrameLogger.logSettings instead of being built here.
        this.frameLogger.logSettings(Direction.OUTBOUND, settings);
        try {
            frameWriter.settings(settings);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }

    @Override
    public final void windowUpdate(int streamId, long windowSizeIncrement) {
        FrameLogger frameLogger = this.frameLogger;
        Direction direction = Direction.OUTBOUND;
        if (frameLogger.isEnabled()) {
            // Both the stream id and the increment are logged as decimal numbers.
            frameLogger.logger.log(frameLogger.level, direction + " WINDOW_UPDATE: streamId=" + streamId + " windowSizeIncrement=" + windowSizeIncrement);
        }
        try {
            frameWriter.windowUpdate(streamId, windowSizeIncrement);
        } catch (IOException e) {
            ((ClientTransport) transportExceptionHandler).onException(e);
        }
    }
}

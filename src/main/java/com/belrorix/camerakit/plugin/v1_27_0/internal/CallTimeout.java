/*
 * Timeout hook for one HTTP/2 stream. When the timer fires, it closes the stream with CANCEL and,
 * only if closeInternal returns true, queues a reset of that stream on the connection's shared
 * executor. newTimeoutException builds the SocketTimeoutException that callers see.
 * exitAndThrowIfTimedOut raises that exception when TimedWaitQueue.remove returns true for this
 * timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.net.SocketTimeoutException;

public final class CallTimeout extends AsyncTimeoutBase {
    public final Http2Stream call;

    public CallTimeout(Http2Stream http2Stream) {
        this.call = http2Stream;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            // Keeps the original I/O failure as the cause, so the stack trace still shows what was
            // interrupted.
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        Http2Stream stream = this.call;
        ErrorCode errorCode = ErrorCode.CANCEL;
        // A false return from closeInternal queues no reset task at all.
        if (stream.closeInternal(errorCode)) {
            Http2Connection http2Connection = stream.connection;
            int i = stream.id;
            // The reset runs on the executor, off the calling thread, and receives the connection
            // name and stream id together with the id and the CANCEL code.
            Http2Connection.executor.execute(new ResetStreamTask(http2Connection, new Object[]{http2Connection.connectionName, Integer.valueOf(i)}, i, errorCode));
        }
    }

    public final void exitAndThrowIfTimedOut() {
        try {
            if (TimedWaitQueue.remove(this)) {
                throw newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            // Any throwable, including the checked SocketTimeoutException built above, leaves this
            // method unchecked, so callers need no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

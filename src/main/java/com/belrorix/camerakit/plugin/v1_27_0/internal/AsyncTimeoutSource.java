/*
 * Wraps a Source3 so that each read and close runs between entering the timeout and removing it
 * from TimedWaitQueue. Each call enters the timeout, calls the wrapped source, then calls
 * TimedWaitQueue.remove on that timeout on every exit path. When remove returns true, an
 * IOException from the source is replaced by newTimeoutException wrapping it, and an otherwise
 * successful call throws newTimeoutException with no cause. Checked exceptions leave through
 * sneakyThrow, since read and close declare none.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class AsyncTimeoutSource implements Source3 {
    public final AsyncTimeoutBase timeout;
    public final Source3 source;

    public AsyncTimeoutSource(SocketTimeout timeout, SocketSource source) {
        super();
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public final long read(Buffer3 sink, long byteCount) {
        try {
            Preconditions5.checkNotNull(sink, "sink");
            AsyncTimeoutBase assign = this.timeout;
            // enter must come before the delegated read; every path below removes this same
            // timeout afterwards.
            assign.enter();
            long bytesRead;
            try {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    bytesRead = this.source.read(sink, byteCount);
                } catch (IOException e) {
                    AsyncTimeoutBase head = AsyncTimeoutBase.head;
                    // Example: the source throws an IOException and remove returns true, so the
                    // caller gets the timeout exception with that IOException as its cause; if
                    // remove returns false, the original IOException is rethrown.
                    throw TimedWaitQueue.remove(assign) ? assign.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                AsyncTimeoutBase head = AsyncTimeoutBase.head;
                // Any other throwable also removes the timeout before it propagates unchanged.
                TimedWaitQueue.remove(assign);
                throw e;
            }
            AsyncTimeoutBase head = AsyncTimeoutBase.head;
            // A read that returned normally still fails if remove returns true, and the byte count
            // is discarded.
            if (TimedWaitQueue.remove(assign)) {
                throw assign.newTimeoutException((IOException) null);
            }
            return bytesRead;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        try {
            AsyncTimeoutBase assign = this.timeout;
            // close follows the same enter, delegate and remove sequence as read.
            assign.enter();
            try {
                try {
                    this.source.close();
                } catch (IOException e) {
                    AsyncTimeoutBase head = AsyncTimeoutBase.head;
                    throw TimedWaitQueue.remove(assign) ? assign.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                AsyncTimeoutBase head = AsyncTimeoutBase.head;
                TimedWaitQueue.remove(assign);
                throw e;
            }
            AsyncTimeoutBase head = AsyncTimeoutBase.head;
            if (TimedWaitQueue.remove(assign)) {
                throw assign.newTimeoutException((IOException) null);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override

    public final AsyncTimeoutBase timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "AsyncTimeout.source(" + this.source + ")";
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable leaves unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

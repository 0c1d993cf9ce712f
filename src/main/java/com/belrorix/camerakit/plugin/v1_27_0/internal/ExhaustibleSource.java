/*
 * Wraps TimeoutSource reads so the end of data is reported once and later reads return -1 without
 * reaching the codec; close reports when it happens before the end was reached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExhaustibleSource extends TimeoutSource {

    public boolean exhausted;

    @Override public final long read(Buffer3 sink, long byteCount) {
        long result;
        if (byteCount < 0L) {
            throw new IllegalArgumentException(Messages.format("byteCount < 0: ", (long) byteCount));
        }
        if (closed) {
            throw new IllegalStateException("closed");
        } else if (exhausted) {
            result = -1L;
        } else {
            result = super.read(sink, byteCount);
            // The first -1 from upstream latches exhausted and calls handleIoException with true;
            // after that, reads return -1 at once.
            if (result == -1L) {
                exhausted = true;
                handleIoException(null, true);
            }
        }
        return result;
    }

    @Override public final void close() {
        if (closed) {
            return;
        }

        // Closing before the end was reached calls handleIoException with false; a second close
        // returns immediately.
        if (!exhausted) {
            handleIoException(null, false);
        }
        closed = true;
    }


    public ExhaustibleSource(Http1Codec codec) {
        super(codec, 0);
    }
}

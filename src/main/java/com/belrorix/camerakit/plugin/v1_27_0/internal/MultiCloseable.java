/*
 * Holds an array of input streams alongside a long array and closes every stream together;
 * getInputStream returns the first stream, so an empty array makes it throw.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class MultiCloseable implements Closeable {

    public final InputStream[] streams;
    public final long[] lengths;

    public MultiCloseable(
        InputStream[] byteStreams,
        long[] byteLengths
    ) {
        this.streams = byteStreams;
        this.lengths = byteLengths;
    }

    public final InputStream getInputStream() {
        return this.streams[0];
    }

    @Override
    public final void close() {
        for (Closeable closeable : this.streams) {
            Charset charset = IoUtils.DEFAULT_CHARSET;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    // A runtime exception is rethrown at once, so later streams in the array are
                    // not reached.
                    throw e;
                } catch (Exception e) {
                    // other close failures are ignored
                }
            }
        }
    }
}

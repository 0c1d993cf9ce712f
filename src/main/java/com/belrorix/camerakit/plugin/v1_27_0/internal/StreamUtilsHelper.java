/*
 * Provides an output stream that throws away every byte written to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.OutputStream;

/**
 * An output stream that discards everything written to it.
 */
public final class StreamUtilsHelper extends OutputStream {

    @Override
    public final void write(int b) {
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        // The bytes are dropped, but the range is still checked, so an off or len outside the
        // array fails as it would on a real stream.
        Checks.checkPositionIndexes(off, off + len, b.length);
    }

    @Override
    public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}

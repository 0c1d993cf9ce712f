/*
 * Drains extractor output without keeping it: sample bytes are read into a reused scratch buffer
 * or skipped, and format and metadata callbacks do nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.EOFException;
import java.io.IOException;

public final class SampleReader implements ExtractorOutput {

    public final byte[] buffer = new byte[4096];

    @Override
    public final int readSample(DataReader input, int targetLength, boolean allowEndOfInput) throws IOException {
        // At most 4096 bytes per call; for example, targetLength 10000 reads up to 4096 and
        // returns how many were read.
        int bytesAllowedForRead = Math.min(buffer.length, targetLength);
        int bytesRead = input.read(buffer, 0, bytesAllowedForRead);
        // -1 is returned only when end of input is allowed; otherwise it becomes an EOFException.
        if (bytesRead == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new EOFException();
        }
        return bytesRead;
    }

    @Override
    public final void onSampleMetadata(long presentationTimeUs, int flags, int size, int offset, ByteArrayKey encryptionData) {}

    @Override
    public final void onFormat(Format format) {}

    @Override
    public final void writeSampleData(ByteBuf data, int size) {
        data.skipBytes(size);
    }
}

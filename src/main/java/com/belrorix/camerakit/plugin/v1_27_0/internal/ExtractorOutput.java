package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * Receives what an extractor reads for one track: its format, sample data and sample metadata.
 */
public interface ExtractorOutput {
    void onFormat(Format format);

    /** Reads up to length bytes of sample data from input; -1 at the end where allowed. */
    int readSample(DataReader input, int length, boolean allowEndOfInput) throws IOException;

    void writeSampleData(ByteBuf data, int size);

    void onSampleMetadata(long presentationTimeUs, int flags, int size, int offset, ByteArrayKey encryptionData);
}

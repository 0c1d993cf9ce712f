/*
 * Declares five operations: sniff and read, which work on input and may throw IOException, init
 * with an ExtractorOutput, seek with two longs, and release.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public interface MediaExtractor {

    boolean sniff(BufferedInput bufferedInput) throws IOException;

    void init(ExtractorOutput extractorOutput);

    int read(ChangeMarker inputSource, PositionHolder positionHolder) throws IOException;

    void seek(long j, long j2);

    void release();
}

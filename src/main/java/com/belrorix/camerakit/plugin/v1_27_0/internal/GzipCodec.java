package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Stream factory registered under the name "gzip". It wraps chunked streams in standard gzip
 * streams.
 */
public final class GzipCodec implements StreamFactory {
    @Override
    public final String getName() {
        return "gzip";
    }

    @Override
    public final OutputStream openOutputStream(ChunkedOutputStream chunkedOutputStream) throws IOException {
        return new GZIPOutputStream(chunkedOutputStream);
    }

    @Override
    public final InputStream openInputStream(InputStream chunkedInputStream) throws IOException {
        // GZIPInputStream reads the gzip header in its constructor, so a missing or bad header
        // fails here with IOException.
        return new GZIPInputStream(chunkedInputStream);
    }
}

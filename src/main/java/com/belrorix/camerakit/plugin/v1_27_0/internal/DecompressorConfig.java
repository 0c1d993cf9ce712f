/*
 * Pairs a stream factory, which first passes through Checks.checkNotNull, with a flag saying
 * whether the stream is compressed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DecompressorConfig {

    public final StreamFactory decompressor;
    public final boolean compressed;

    public DecompressorConfig(StreamFactory decompressor, boolean compressed) {
        this.decompressor = Checks.checkNotNull(decompressor, "decompressor");
        this.compressed = compressed;
    }
}

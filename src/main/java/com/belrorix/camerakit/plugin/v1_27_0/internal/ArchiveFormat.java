/*
 * Enumerates archive formats as fixed sets of three flags, read through the getters: prefer LNS,
 * convert LNS to LZ4, and use an uncompressed zip.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public enum ArchiveFormat {

    ZIP_DIRECTORY(false, false, false),
    ZIP_ARCHIVE(false, false, true),
    LNS_LZ4(true, true, false),
    LNS_ZSTD(true, false, false);

    private final boolean preferLns;

    private final boolean convertLnsToLz4;

    private final boolean useUncompressedZip;

    public final boolean shouldConvertLnsToLz4() {
        return convertLnsToLz4;
    }

    public final boolean prefersLns() {
        return preferLns;
    }

    public final boolean usesUncompressedZip() {
        return useUncompressedZip;
    }

    /**
     * Arguments map in order to preferLns, convertLnsToLz4 and useUncompressedZip; for example
     * LNS_LZ4 both prefers LNS and converts it to LZ4.
     */
    private ArchiveFormat(boolean preferLens, boolean convertLensToLz4, boolean zip) {
        preferLns = preferLens;
        convertLnsToLz4 = convertLensToLz4;
        useUncompressedZip = zip;
    }

}

/*
 * Holds a segment header with its payload bytes; for every instance extra is null and maxLength is
 * 128.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SegmentData {
    public final SegmentHeader header;
    public final byte[] extra = null;
    public final int maxLength;
    public final byte[] payload;

    public SegmentData(SegmentHeader header, byte[] payload) {
        this.header = header;
        this.payload = payload;
        this.maxLength = 128;
    }
}

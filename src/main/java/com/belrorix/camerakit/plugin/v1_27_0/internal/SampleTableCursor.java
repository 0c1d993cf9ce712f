/*
 * Walks two sample tables together: one gives a timestamp per sample, the other a list of chunk
 * entries, each carrying a sample description index. Both tables are read from offset 12, where a
 * count comes first. advance must be called before the first sample is read. Each call moves to
 * the next sample and reads its timestamp in 32- or 64-bit form. When the sample reaches the next
 * chunk boundary, it also reads that chunk entry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SampleTableCursor {
    public final ByteBuf chunkTable;
    public int nextChunkBoundary;
    public int remainingChunks;
    public final int sampleCount;
    public int sampleDescriptionIndex;
    public int sampleIndex;
    public long sampleTimestamp;
    public final ByteBuf timestampTable;
    public final boolean useLongTimestamps;

    public SampleTableCursor(ByteBuf chunkTable, ByteBuf timestampTable, boolean useLongTimestamps) throws RetryableIOException {
        this.chunkTable = chunkTable;
        this.timestampTable = timestampTable;
        this.useLongTimestamps = useLongTimestamps;
        timestampTable.setPosition(12);
        this.sampleCount = timestampTable.readUnsignedIntAsInt();
        chunkTable.setPosition(12);
        this.remainingChunks = chunkTable.readUnsignedIntAsInt();
        // The first entry's starting value must be 1 so it lines up with sample 0; otherwise
        // construction fails through checkRequirement.
        ByteStreams.checkRequirement("first_chunk must be 1", chunkTable.readInt() == 1);
        // -1 means the cursor is before the first sample, so the first advance lands on index 0,
        // which matches the initial boundary of 0.
        this.sampleIndex = -1;
    }

    public final boolean advance() {
        int index = this.sampleIndex + 1;
        this.sampleIndex = index;
        // Returns false once every sample has been visited. A sampleCount of 0 makes the first
        // call return false.
        if (index == this.sampleCount) {
            return false;
        }
        this.sampleTimestamp = this.useLongTimestamps ? this.timestampTable.readLong() : this.timestampTable.readUnsignedInt();
        int current = this.sampleIndex;
        int boundary = this.nextChunkBoundary;
        if (current == boundary) {
            this.sampleDescriptionIndex = this.chunkTable.readUnsignedIntAsInt();
            this.chunkTable.skipBytes(4);
            int remaining = this.remainingChunks - 1;
            this.remainingChunks = remaining;
            // The next entry's 1-based start becomes a 0-based boundary. Example: a start of 5
            // gives a boundary of 4, so samples 0 to 3 keep the earlier index. -1 never matches,
            // so the last index is kept to the end.
            this.nextChunkBoundary = remaining > 0 ? this.chunkTable.readUnsignedIntAsInt() - 1 : -1;
        }
        return true;
    }
}

/*
 * Answers seek queries from a table of sample numbers and byte offsets, shifting each offset by a
 * fixed amount. getSeekPoints finds the last table entry at or before the requested time and
 * converts its sample number to microseconds. When the target falls between two entries, it pairs
 * that entry with the next one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ChunkSeekMap implements Buffer2 {
    public final StreamMetadata track;
    public final long timeOffsetUs;

    public ChunkSeekMap(StreamMetadata track, long timeOffsetUs) {
        this.track = track;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public final long getDurationUs() {
        return this.track.getDurationUs();
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The track must carry a seek table; a null table fails here.
        Preconditions7.checkNotNull(this.track.seekTable);
        StreamMetadata track = this.track;
        LongArrayPair seekTable = track.seekTable;
        long[] sampleNumbers = seekTable.first;
        long[] offsets = seekTable.second;
        // Floor search over sample numbers for the target sample. An index of -1 means the target
        // lies before the first entry, so the stream start (sample 0, offset 0) is used.
        int index = SampleConstants.binarySearchFloor(sampleNumbers, track.getSampleNumber(timeUs), false);
        long sampleNumber = index == -1 ? 0L : sampleNumbers[index];
        long offset = index != -1 ? offsets[index] : 0L;
        long sampleRate = this.track.sampleRate;
        // Sample number to microseconds. Example: sample 88200 at 44100 Hz gives 88200 * 1000000 /
        // 44100 = 2000000 us.
        long seekTimeUs = (sampleNumber * 1000000L) / sampleRate;
        long timeOffsetUs = this.timeOffsetUs;
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, offset + timeOffsetUs);
        // Pair the floor point with the following one unless it is an exact hit or the last entry.
        if (seekTimeUs != timeUs && index != sampleNumbers.length - 1) {
            index++;
            long nextSampleNumber = sampleNumbers[index];
            long nextOffset = offsets[index];
            long nextTimeUs = nextSampleNumber * 1000000L / sampleRate;
            SeekPoint nextSeekPoint = new SeekPoint(nextTimeUs, timeOffsetUs + nextOffset);
            return new SeekPoints(seekPoint, nextSeekPoint);
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}

/*
 * Seek map over equal-size segments after a fixed data start: it derives the segment count and
 * duration from the content length and maps a time to seek points made of a segment's start time
 * and byte offset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ChunkIndexSeekMap implements Buffer2 {
      public final ChunkIndex format;
      public final int segmentTicks;
      public final long dataStart;
      public final long segmentCount;
      public final long durationUs;

      public ChunkIndexSeekMap(ChunkIndex format, int segmentTicks, long dataStart, long contentLength) {
         this.format = format;
         this.segmentTicks = segmentTicks;
         this.dataStart = dataStart;
         // segmentDuration serves as each segment's byte size, and the division drops a partial
         // tail: dataStart 44, contentLength 1044 and size 100 give 10 segments.
         this.segmentCount = (contentLength - dataStart) / (long)format.segmentDuration;
         this.durationUs = this.segmentToTimeUs(this.segmentCount);
      }

      @Override
      public final boolean isSeekable() {
         return true;
      }

      @Override
      public final long getDurationUs() {
         return this.durationUs;
      }

      public final long segmentToTimeUs(long firstSegment) {
         return SampleConstants.scaleLargeTimestamp(firstSegment * (long)this.segmentTicks, 1000000L, (long)this.format.timescale);
      }

      @Override
      public final SeekPoints getSeekPoints(long timeUs) {
         // Truncating division: timescale 1000, segmentTicks 500 and 1,250,000 µs give segment 2,
         // which sits at byte offset 2*100+44 = 244 in the example above.
         long segment = (long)this.format.timescale * timeUs / ((long)this.segmentTicks * 1000000L);
         long lastSegment = this.segmentCount - 1L;
         int sdkInt = SampleConstants.SDK_INT;
         // Clamped so negative times use segment 0 and times past the end use the last segment.
         long lowSegment = Math.max(0L, java.lang.Math.min(segment, lastSegment));
         long lowOffset = (long)this.format.segmentDuration * lowSegment + this.dataStart;
         long firstTimeUs = this.segmentToTimeUs(lowSegment);
         SeekPoint first = new SeekPoint(firstTimeUs, lowOffset);
         // A second point, for the next segment, is added only when the target lies after this
         // segment's start and a next segment exists.
         if (firstTimeUs < timeUs && lowSegment != this.segmentCount - 1L) {
            long highSegment = lowSegment + 1L;
            long highOffset = (long)this.format.segmentDuration * highSegment + this.dataStart;
            long secondTimeUs = this.segmentToTimeUs(highSegment);
            SeekPoint second = new SeekPoint(secondTimeUs, highOffset);
            return new SeekPoints(first, second);
         } else {
            return new SeekPoints(first, first);
         }
      }
}

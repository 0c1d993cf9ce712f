/*
 * Seek map for a source whose byte positions are estimated linearly in time. Duration and seek
 * targets are both derived from the source's durationUs and its sampleReader flags.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SeekTimeline implements Buffer2 {
   public final SeekInfo source;

   public SeekTimeline(SeekInfo source) {
      this.source = source;
   }

   @Override
   public final boolean isSeekable() {
      return true;
   }

   @Override
   public final long getDurationUs() {
      // Multiplying by 1000000 before dividing keeps precision in long arithmetic.
      return (long)1000000 * this.source.durationUs / (long)this.source.sampleReader.flags;
   }

   @Override
   public final SeekPoints getSeekPoints(long timeUs) {
      long sampleIndex = timeUs * (long)this.source.sampleReader.flags / 1000000L;
      // Linear estimate of the position, backed off slightly before the target.
      long position = this.source.startPosition + sampleIndex * (this.source.endPosition - this.source.startPosition) / this.source.durationUs + -30000L;
      int unusedValue = SampleConstants.SDK_INT;
      // The estimate is clamped to [startPosition, endPosition - 1]. Example: with start 100 and
      // end 1100, an estimate of -29900 becomes 100.
      position = Math.max(this.source.startPosition, Math.min(position, this.source.endPosition - 1L));
      SeekPoint positionPoint = new SeekPoint(timeUs, position);
      // The same point serves as both neighbours, so callers get one exact position.
      return new SeekPoints(positionPoint, positionPoint);
   }
}

/*
 * Immutable record of one lens view: frame timing, camera rate, view, recording and apply times,
 * and first-use flags, with value-based equality. The timestamp goes to the AbstractDefault
 * constructor and is also kept in its own field, which getTimestamp returns. equals compares every
 * field. hashCode folds in the same fields with multiplier 31, so equal instances hash alike.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSwipe extends AbstractDefault {

    public final String lensId;
    /**
     * May be null; equals, hashCode and toString all handle a null here.
     */
    public final String lensGroupId;
    public final double frameProcessingTimeMillisAverage;
    public final double frameProcessingTimeMillisStandardDeviation;
    public final double cameraFpsAverage;
    public final double viewTimeSeconds;
    public final double recordingTimeSeconds;
    public final double applyDelaySeconds;
    public final boolean isFirstWithinDay;
    public final boolean isFirstWithinMonth;
    public final long timestamp;

    public LensSwipe(
            String lensId,
            String lensGroupId,
            double frameProcessingTimeMillisAverage,
            double frameProcessingTimeMillisStandardDeviation,
            double cameraFpsAverage,
            double viewTimeSeconds,
            double recordingTimeSeconds,
            double applyDelaySeconds,
            boolean isFirstWithinDay,
            boolean isFirstWithinMonth,
            long timestamp
    ) {
        super(timestamp);

        // lensId is the only required string, and hashCode calls its hashCode directly.
        Intrinsics.checkNotNullParameter(lensId, "lensId");

        this.lensId = lensId;
        this.lensGroupId = lensGroupId;
        this.frameProcessingTimeMillisAverage = frameProcessingTimeMillisAverage;
        this.frameProcessingTimeMillisStandardDeviation = frameProcessingTimeMillisStandardDeviation;
        this.cameraFpsAverage = cameraFpsAverage;
        this.viewTimeSeconds = viewTimeSeconds;
        this.recordingTimeSeconds = recordingTimeSeconds;
        this.applyDelaySeconds = applyDelaySeconds;
        this.isFirstWithinDay = isFirstWithinDay;
        this.isFirstWithinMonth = isFirstWithinMonth;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LensSwipe)) return false;

        LensSwipe lensSwipe = (LensSwipe) o;

        if (!Intrinsics.areEqual(lensId, lensSwipe.lensId)) return false;
        if (!Intrinsics.areEqual(lensGroupId, lensSwipe.lensGroupId)) return false;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. Unlike ==,
        // this keeps equals consistent for doubles.
        if (Double.compare(frameProcessingTimeMillisAverage, lensSwipe.frameProcessingTimeMillisAverage) != 0) return false;
        if (Double.compare(frameProcessingTimeMillisStandardDeviation, lensSwipe.frameProcessingTimeMillisStandardDeviation) != 0) return false;
        if (Double.compare(cameraFpsAverage, lensSwipe.cameraFpsAverage) != 0) return false;
        if (Double.compare(viewTimeSeconds, lensSwipe.viewTimeSeconds) != 0) return false;
        if (Double.compare(recordingTimeSeconds, lensSwipe.recordingTimeSeconds) != 0) return false;
        if (Double.compare(applyDelaySeconds, lensSwipe.applyDelaySeconds) != 0) return false;
        if (isFirstWithinDay != lensSwipe.isFirstWithinDay) return false;
        if (isFirstWithinMonth != lensSwipe.isFirstWithinMonth) return false;
        return timestamp == lensSwipe.timestamp;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31. Booleans add 1 or 0, and the
        // timestamp's Long.hashCode is added last with no final multiply. For example, a null
        // lensGroupId leaves result at lensId.hashCode() * 961 after the next line.
        int result = lensId.hashCode() * 31;

        result = (result + (lensGroupId != null ? lensGroupId.hashCode() : 0)) * 31;
        result = HashCombiner.combine(frameProcessingTimeMillisAverage, result, 31);
        result = HashCombiner.combine(frameProcessingTimeMillisStandardDeviation, result, 31);
        result = HashCombiner.combine(cameraFpsAverage, result, 31);
        result = HashCombiner.combine(viewTimeSeconds, result, 31);
        result = HashCombiner.combine(recordingTimeSeconds, result, 31);
        result = HashCombiner.combine(applyDelaySeconds, result, 31);
        result = (result + (isFirstWithinDay ? 1 : 0)) * 31;
        result = (result + (isFirstWithinMonth ? 1 : 0)) * 31;

        return Long.hashCode(timestamp) + result;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order, e.g. LensSwipe(lensId=a, lensGroupId=null, ...,
        // timestamp=5).
        return "LensSwipe(" +
                "lensId=" + lensId + ", " +
                "lensGroupId=" + lensGroupId + ", " +
                "frameProcessingTimeMillisAverage=" + frameProcessingTimeMillisAverage + ", " +
                "frameProcessingTimeMillisStandardDeviation=" + frameProcessingTimeMillisStandardDeviation + ", " +
                "cameraFpsAverage=" + cameraFpsAverage + ", " +
                "viewTimeSeconds=" + viewTimeSeconds + ", " +
                "recordingTimeSeconds=" + recordingTimeSeconds + ", " +
                "applyDelaySeconds=" + applyDelaySeconds + ", " +
                "isFirstWithinDay=" + isFirstWithinDay + ", " +
                "isFirstWithinMonth=" + isFirstWithinMonth + ", " +
                "timestamp=" + timestamp +
                ")";
    }

    @Override
    public long getTimestamp() {
        return timestamp;
    }
}

/*
 * Computes an estimate once, at construction, by mapping a time from a source range onto a window
 * with interpolate. The bounds that are not final can be changed later, but nothing here
 * recomputes estimate when they change.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BandwidthEstimator {
    public final long startValue;
    public final long startTime;
    public long endValue;
    public long endTime;
    public long windowStart;
    public long windowEnd;
    public final long lowestValue;
    public long estimate;

    /**
     * Each argument goes into its field in order, and estimate is seeded from every argument
     * except the first, so minValue ends up only in startValue. For example, startTime 50,
     * endValue 0, endTime 100, windowStart 0, windowEnd 200 and lowestValue 10 give an estimate of
     * 85.
     */
    public BandwidthEstimator(long minValue, long renderInterval, long minSwipeSimilarityDuration, long slideInterval,
            long minRenderInterval, long maxRenderInterval, long maxWaitTime) {
        long min;
        startValue = minValue;
        startTime = renderInterval;
        endValue = minSwipeSimilarityDuration;
        endTime = slideInterval;
        windowStart = minRenderInterval;
        windowEnd = maxRenderInterval;
        lowestValue = maxWaitTime;
        min = interpolate(renderInterval, minSwipeSimilarityDuration, slideInterval,
                minRenderInterval, maxRenderInterval, maxWaitTime);
        estimate = min;
    }

    // Linear interpolation of startTime from [endValue, endTime] onto [windowStart, windowEnd],
    // moved back by lowestValue and a 1/20 margin and kept within [windowStart, windowEnd - 1].
    public static long interpolate(long startTime, long endValue, long endTime,
            long windowStart, long windowEnd, long lowestValue) {
        long min;
        // The window and the source range must each span at least two units, which also keeps the
        // divisor nonzero; otherwise the result is windowStart.
        if (windowStart + 1 < windowEnd && endValue + 1 < endTime) {
            long maxValue_ = endTime - endValue;
            // The scale factor is a float, so large spans lose precision before the cast back to
            // long; in the example, 50 * (200 / 100) gives 100.
            long estimatedRenderedDuration =
                    (long) ((startTime - endValue) * (((float) (windowEnd - windowStart)) / (
                            (float) maxValue_)));
            // In the example, 100 + 0 - 10 - 100 / 20 gives 85, and clamping to [0, 199] leaves it
            // at 85.
            long value_ = (((estimatedRenderedDuration + windowStart) - lowestValue) - (
                    estimatedRenderedDuration / 20));
            int i = SampleConstants.SDK_INT;
            min = Math.max(windowStart,
                    Math.min(value_, windowEnd - 1));
        } else {
            min = windowStart;
        }
        return min;
    }
}

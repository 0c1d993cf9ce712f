/*
 * Immutable value object that holds the timings measured for one applied lens: loading latency,
 * apply duration, recording duration, a processing statistic and an average camera frame rate. All
 * state is set once in the constructor and exposed through public final fields. equals, hashCode
 * and toString each cover all seven fields, so two instances with the same measurements compare
 * equal and can be used as map keys or set members.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AppliedLensTimings {
    public final NonBlankText lensId;
    public final String lensGroupId;
    public final long loadingLatencyMillis;
    public final long applyDurationMillis;
    public final long videoRecordingDurationMillis;
    public final Statistic processingStatistic;
    public final double cameraFpsAverage;

    /**
     * Only lensId and lensGroupId are null-checked; the three durations, the statistic and the
     * frame-rate average are stored exactly as given.
     */
    public AppliedLensTimings(NonBlankText lensId, String lensGroupId, long loadingLatencyMillis, long applyDurationMillis, long videoRecordingDurationMillis, Statistic processingStatistic, double cameraFpsAverage) {
        Preconditions5.checkNotNull(lensId, "lensId");
        Preconditions5.checkNotNull(lensGroupId, "lensGroupId");
        this.lensId = lensId;
        this.lensGroupId = lensGroupId;
        this.loadingLatencyMillis = loadingLatencyMillis;
        this.applyDurationMillis = applyDurationMillis;
        this.videoRecordingDurationMillis = videoRecordingDurationMillis;
        this.processingStatistic = processingStatistic;
        this.cameraFpsAverage = cameraFpsAverage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedLensTimings)) {
            return false;
        }
        AppliedLensTimings appliedLensTimings = (AppliedLensTimings) obj;
        if (!Preconditions5.areEqual(this.lensId, appliedLensTimings.lensId)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.lensGroupId, appliedLensTimings.lensGroupId)) {
            return false;
        }
        if (this.loadingLatencyMillis != appliedLensTimings.loadingLatencyMillis) {
            return false;
        }
        if (this.applyDurationMillis != appliedLensTimings.applyDurationMillis) {
            return false;
        }
        if (this.videoRecordingDurationMillis != appliedLensTimings.videoRecordingDurationMillis) {
            return false;
        }
        if (!Preconditions5.areEqual(this.processingStatistic, appliedLensTimings.processingStatistic)) {
            return false;
        }
        // Double.compare is used instead of ==, so two NaN averages count as equal, while 0.0 and
        // -0.0 count as different.
        return Double.compare(this.cameraFpsAverage, appliedLensTimings.cameraFpsAverage) == 0;
    }

    public final int hashCode() {
        // The hash starts from the lens id text hash times 31, folds in the group id, and then
        // each long duration in turn, each step multiplying by 31.
        int groupHash = HashUtil.hashCombine(this.lensGroupId, this.lensId.text.hashCode() * 31, 31);
        int loadingHash = HashUtils3.combineHash(this.loadingLatencyMillis, groupHash, 31);
        int applyHash = HashUtils3.combineHash(this.applyDurationMillis, loadingHash, 31);
        int recordingHash = HashUtils3.combineHash(this.videoRecordingDurationMillis, applyHash, 31);
        // The processingStatistic hash is added before the last multiply by 31, and the frame-rate
        // hash is added last, so every field affects the result.
        return Double.hashCode(this.cameraFpsAverage) + ((this.processingStatistic.hashCode() + recordingHash) * 31);
    }

    public final String toString() {
        return "AppliedLensTimings(lensId=" + this.lensId + ", lensGroupId=" + this.lensGroupId + ", loadingLatencyMillis=" + this.loadingLatencyMillis
                + ", applyDurationMillis=" + this.applyDurationMillis + ", videoRecordingDurationMillis=" + this.videoRecordingDurationMillis + ", processingStatistic=" + this.processingStatistic
                + ", cameraFpsAverage=" + this.cameraFpsAverage + ")";
    }
}

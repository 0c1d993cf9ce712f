package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Immutable holder for a single NonBlankText value: the id of a turned-on lens. As a combiner it
 * builds that lens's {@link AppliedLensTimings} from the latest values of its five timing streams
 * (see LensAttachmentMapper).
 */
public final class ConfigHolder3 implements ValueMapper2 {
    public final NonBlankText config;

    public ConfigHolder3(NonBlankText nonBlankText) {
        this.config = nonBlankText;
    }

    /**
     * values: applied duration (ms), video recording duration (ms), the first processing statistic
     * paired with the ms it took to come, the loading latency, and the lens. The camera fps is the
     * count of that statistic over its time: 60 frames in 2000 ms give 30.
     */
    @Override
    public final Object apply(Object values) {
        Object[] v = (Object[]) values;
        LensOption processing = (LensOption) v[2];
        Statistic statistic = (Statistic) processing.first;
        long elapsedMillis = ((Long) processing.second).longValue();
        double fps = elapsedMillis > 0 ? statistic.count * 1000.0 / elapsedMillis : 0.0;
        return new AppliedLensTimings(this.config, ((Lens) v[4]).source.groupId(), ((ElapsedTime) v[3]).durationMs,
                ((Long) v[0]).longValue(), ((Long) v[1]).longValue(), statistic, fps);
    }
}

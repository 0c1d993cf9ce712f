/*
 * Mapper that requires each input to be a Number, ignores its value, and returns the current
 * snapshot of the stored running statistics.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantMapper implements ValueMapper2 {

    public final RunningStatistics preview;

    public ConstantMapper(RunningStatistics preview) {
        this.preview = preview;
    }

    @Override
    public final Object apply(Object o) {
        ((Number) o).longValue();
        return preview.snapshot();
    }
}

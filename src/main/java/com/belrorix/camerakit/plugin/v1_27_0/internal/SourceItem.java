package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One lens processing time sample, in milliseconds.
 */
public final class SourceItem {
    public final double value;

    public SourceItem(double value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return "SourceItem(value=" + this.value + ')';
    }
}

package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Placement of a layer that is fitted into the frame; sorts by its size.
 */
public final class FitSizedValue extends AbstractSizedValue {
    public final int size;

    public FitSizedValue(int size) {
        super(0);
        this.size = size;
    }

    @Override
    public final int computeSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof FitSizedValue && this.size == ((FitSizedValue) obj).size);
    }

    @Override
    public final int hashCode() {
        return this.size;
    }

    @Override
    public final String toString() {
        return "Fit(size=" + this.size + ")";
    }
}

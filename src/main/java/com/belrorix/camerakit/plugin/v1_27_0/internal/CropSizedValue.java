package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Placement of a layer that is cropped to the frame; sorts by its size.
 */
public final class CropSizedValue extends AbstractSizedValue {
    public final int size;

    public CropSizedValue(int size) {
        super(0);
        this.size = size;
    }

    @Override
    public final int computeSize() {
        return this.size;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CropSizedValue && this.size == ((CropSizedValue) obj).size);
    }

    @Override
    public final int hashCode() {
        return this.size;
    }

    @Override
    public final String toString() {
        return "Crop(size=" + this.size + ")";
    }
}
